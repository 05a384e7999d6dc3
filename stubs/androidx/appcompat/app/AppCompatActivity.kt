// Stand-in for AndroidX's AppCompatActivity: a plain Activity with a non-null findViewById.
package androidx.appcompat.app

import android.app.Activity
import android.view.View

open class AppCompatActivity : Activity() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) as T
}
