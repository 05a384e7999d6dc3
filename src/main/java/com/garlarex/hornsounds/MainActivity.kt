/*
 * Sets up a one-screen horn player. onCreate inflates the layout, loads a banner ad, creates a
 * MediaPlayer from the bundled horn sound and sends touches on the horn image to handleEvent.
 * Pressing starts looped playback and shows the red icon, while lifting rewinds, pauses and
 * restores the plain icon. The player lives from onCreate until onDestroy releases it.
 */
package com.garlarex.hornsounds

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    lateinit var mainLayout: RelativeLayout
    lateinit var imageView: ImageView
    lateinit var mediaPlayer: MediaPlayer
    lateinit var mAdView : AdView

    // Plays the horn in a loop while pressed, rewinds and stops on release or cancel
    private fun handleEvent(motionEvent: MotionEvent?){
        // The non-null assertion throws if a null event arrives, and other actions such as
        // ACTION_MOVE fall through with no effect.
        when(motionEvent!!.action){
            MotionEvent.ACTION_DOWN->{
                // The guard keeps a repeated DOWN from restarting the sound or resetting the icon
                // during playback.
                if(!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                    mediaPlayer.isLooping = true
                    imageView.setImageResource(R.drawable.ic_horn_red)
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP->{
                if(mediaPlayer.isPlaying){
                    mediaPlayer.isLooping = false
                    // Rewinding before pausing makes the next press play from the start, and pause
                    // rather than stop keeps the player prepared so start works again without
                    // another prepare call.
                    mediaPlayer.seekTo(0)
                    mediaPlayer.pause()
                    imageView.setImageResource(R.drawable.ic_horn)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Google Mobile Ads SDK initialisation
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        //Initialize
        mAdView = findViewById(R.id.AdsView)
        mainLayout = findViewById(R.id.mainLayout)
        imageView =findViewById(R.id.imageView)
        //Showing Ads
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // create returns a player already prepared with the raw resource, so the first touch can
        // call start directly.
        mediaPlayer = MediaPlayer.create(this, R.raw.air_horn_sound)
        mediaPlayer.setOnPreparedListener {
            Log.d("TAG", "MediaPlayer Loaded")
        }


        imageView.setOnTouchListener{v,motionEvent ->
            handleEvent(motionEvent)
            // Returning true consumes DOWN, which makes the view keep delivering the matching UP
            // or CANCEL.
            return@setOnTouchListener true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources, so it must not be used after this call.
        mediaPlayer.release()
    }
}
