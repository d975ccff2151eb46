package com.dmap.api

import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.log.LogUtil
import java.io.File

/**
 * Writes each uncaught exception, with its thread and time, as a report into the crash folder,
 * then hands it on to the handler that was there before.
 */
class CrashHandlerInitTask : Task() {
    override fun run() {
        val dir = CrashCollectInitTask.crashDir(context.filesDir)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            runCatching {
                dir.mkdirs()
                val now = System.currentTimeMillis()
                File(dir, "crash-$now.txt").writeText("thread: ${thread.name}\ntime: $now\n${LogUtil.readThrowable(e)}")
            }
            previous?.uncaughtException(thread, e)
        }
    }
}
