/*
 * Robolectric test that presses and releases MainActivity's horn image and, after each touch,
 * checks its MediaPlayer state and the drawable it shows.
 */
package com.garlarex.hornsounds

import android.os.Looper
import android.view.MotionEvent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun hornPlaysWhileHeldAndStopsRewoundOnRelease() {
        // Every data source reports a 1000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val player = activity.mediaPlayer
        // Starts with a release before any press; cancel must act like a release.
        for (action in listOf(ACTION_UP, ACTION_DOWN, ACTION_UP, ACTION_DOWN, ACTION_CANCEL)) {
            activity.imageView.dispatchTouchEvent(obtain(0, 0, action, 0f, 0f, 0))
            // Lets 300 ms pass so that a playing shadow player moves its position past zero.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val down = action == ACTION_DOWN
            // A position of zero after a release means the player was rewound.
            assertEquals(listOf(down, down, down, if (down) R.drawable.ic_horn_red else R.drawable.ic_horn),
                listOf(player.isPlaying, player.isLooping, player.currentPosition > 0,
                    shadowOf(activity.imageView.drawable).createdFromResId))
        }
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
