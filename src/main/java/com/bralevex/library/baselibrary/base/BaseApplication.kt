/*
 * Holds a global Application reference that must be assigned before any read.
 */
package com.bralevex.library.baselibrary.base

import android.app.Application
import android.content.Context

lateinit var mApplication: Application

/**
 * The application base: keeps the application in [mApplication] as soon as it is created, so
 * code without a context of its own reads it through [appContext].
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        mApplication = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        val appContext: Context
            get() = mApplication.applicationContext

        @JvmStatic
        fun getContext() = appContext
    }
}
