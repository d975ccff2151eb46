package com.dmap.api

import android.app.Application
import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.torsavio.module.basecommon.service.ServiceEventHolder
import com.torsavio.module.business.toptip.AppLifecycleMonitor
import com.torsavio.module.business.toptip.TopTipActivityLifecycle

/**
 * Starts following the app's activities: the activity stack, the front / back switches and the
 * top tips; and the app-wide events (a token that expired).
 */
class AppLifecycleInitTask : Task() {
    override fun run() {
        val application = context as Application
        ActivityLifecycleManager.init(application)
        AppLifecycleMonitor.init(application)
        application.registerActivityLifecycleCallbacks(TopTipActivityLifecycle())
        EventBusHelper.getInstance().register(ServiceEventHolder)
    }
}
