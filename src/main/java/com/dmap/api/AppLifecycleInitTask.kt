package com.dmap.api

import android.app.Application
import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.torsavio.module.business.toptip.AppLifecycleMonitor

/**
 * Starts following the app's activities: the activity stack and the front / back switches.
 */
class AppLifecycleInitTask : Task() {
    override fun run() {
        val application = context as Application
        ActivityLifecycleManager.init(application)
        AppLifecycleMonitor.init(application)
    }
}
