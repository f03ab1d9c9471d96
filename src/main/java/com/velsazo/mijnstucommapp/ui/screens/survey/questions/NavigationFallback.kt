package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Where the survey goes when it has no question left to go to: the screen in front closes. */
object NavigationFallback : Application.ActivityLifecycleCallbacks {
    private var resumed = WeakReference<Activity>(null)

    fun handle() {
        resumed.get()?.finish()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    /** The screen in front, which web pages open over. */
    val front: Activity?
        get() = resumed.get()
}
