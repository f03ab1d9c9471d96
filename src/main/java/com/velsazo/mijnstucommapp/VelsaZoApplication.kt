package com.velsazo.mijnstucommapp

import android.app.Application
import android.content.Context
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.NavigationFallback

/**
 * The application; it keeps its context for the code that has no other, and lets
 * NavigationFallback follow the screen in front.
 */
class VelsaZoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(NavigationFallback)
    }

    companion object {
        lateinit var appContext: Context
            private set
    }
}
