package com.bralevex.library.util.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Keeps the stack of live activities (oldest at the bottom) and the one in the foreground.
 * [init] registers it with the application once, before the first activity is created.
 */
object ActivityLifecycleManager : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    val activityStack = Stack<Activity>()

    private var foregroundActivity: Activity? = null
    private var application: Application? = null

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        activityStack.clear()
        foregroundActivity = null
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The most recently created activity that still lives, or null. */
    @JvmStatic
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.peek()

    /** The activity resumed last and not stopped since, or null while the app is in the background. */
    @JvmStatic
    fun getForegroundActivity(): Activity? = foregroundActivity

    /** The activity just below [activity] in the stack, or null. */
    @JvmStatic
    fun previousActivity(activity: Activity): Activity? {
        val index = activityStack.indexOf(activity)
        return if (index > 0) activityStack[index - 1] else null
    }

    /** Finishes every activity whose class is not in [keep]. */
    @JvmStatic
    fun clearStackExcept(keep: List<Class<*>>) {
        activityStack.filter { it.javaClass !in keep }.forEach { it.finish() }
    }

    /** Finishes every activity whose simple class name is not in [keep]. */
    @JvmStatic
    fun retain(keep: List<String>) {
        activityStack.filter { it.javaClass.simpleName !in keep }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishAll() {
        activityStack.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (foregroundActivity === activity) foregroundActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
        if (foregroundActivity === activity) foregroundActivity = null
    }
}
