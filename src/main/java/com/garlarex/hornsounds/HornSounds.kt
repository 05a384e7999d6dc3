/*
 * Application subclass that adds nothing beyond the default startup.
 */
package com.garlarex.hornsounds

import android.app.Application

class HornSounds: Application(){

    override fun onCreate() {
        super.onCreate()
    }
}
