package com.velsazo.mijnstucommapp

import android.app.Application
import android.content.Context
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.NavigationFallback
import utils.ThemeUtils

/**
 * The application; it keeps its context for the code that has no other, and lets
 * NavigationFallback follow the screen in front, and applies the chosen theme.
 */
class VelsaZoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(NavigationFallback)
        ThemeUtils.apply()
    }

    companion object {
        lateinit var appContext: Context
            private set
    }
}
