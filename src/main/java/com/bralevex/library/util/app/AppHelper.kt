package com.bralevex.library.util.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

/**
 * Facts about the running application process.
 */
object AppHelper {

    /** Name of the current process, e.g. "com.example.app" or "com.example.app:push". */
    @JvmStatic
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val activityThread = Class.forName("android.app.ActivityThread")
        return activityThread.getDeclaredMethod("currentProcessName").invoke(null) as String
    }

    /** The main process is the one named after the application (its package by default). */
    @JvmStatic
    fun isMainProcess(context: Context, processName: String = getProcessName()): Boolean =
        processName == (context.applicationInfo.processName ?: context.packageName)
}
