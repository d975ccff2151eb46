/*
 * Tells the app going to the background and coming back: counts the started activities and posts
 * a FrontBackstageEvent when the count leaves or reaches zero.
 */
package com.torsavio.module.business.toptip

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus

object AppLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    /** isFront is true when the app came to the foreground, false when it left it. */
    data class FrontBackstageEvent(val isFront: Boolean)

    private var startedCount = 0

    fun init(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            EventBus.getDefault().post(FrontBackstageEvent(true))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
            if (startedCount == 0) {
                EventBus.getDefault().post(FrontBackstageEvent(false))
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
