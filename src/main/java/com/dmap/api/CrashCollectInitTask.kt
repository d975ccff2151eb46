package com.dmap.api

import com.bralevex.library.baselibrary.init.Task
import java.io.File

/**
 * Prepares where crash reports are collected: the crash folder in the app's files, keeping the
 * newest [KEEP] reports.
 */
class CrashCollectInitTask : Task() {
    override fun run() {
        val dir = crashDir(context.filesDir)
        dir.mkdirs()
        dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(KEEP)?.forEach { it.delete() }
    }

    companion object {
        const val KEEP = 10
        fun crashDir(filesDir: File) = File(filesDir, "crash")
    }
}
