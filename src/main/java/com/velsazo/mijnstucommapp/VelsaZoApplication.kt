package com.velsazo.mijnstucommapp

import android.app.Application
import android.content.Context

/**
 * The application; it keeps its context for the code that has no other.
 */
class VelsaZoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        lateinit var appContext: Context
            private set
    }
}
