package com.dmap.api

import android.os.Looper
import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.log.LogUtil

/**
 * Catches what background threads throw: it is logged and that thread ends without taking the
 * process down. What the main thread throws goes on to the handler that was there before.
 */
class ExceptionCatchInitTask : Task() {
    override fun run() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread === Looper.getMainLooper().thread) {
                previous?.uncaughtException(thread, e)
            } else {
                LogUtil.e("uncaught in ${thread.name}", e)
            }
        }
    }
}
