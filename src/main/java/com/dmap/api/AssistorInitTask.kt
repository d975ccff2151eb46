package com.dmap.api

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.init.Task
import com.talrivan.driver.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts the app's helpers: the router with the route tables, and Koin with the app's modules.
 */
class AssistorInitTask : Task() {
    override fun run() {
        val application = context as Application
        ARouter.init(application)
        startKoin {
            androidContext(application)
            modules(appModules)
        }
    }
}
