package com.bralevex.library.baselibrary.utils

import android.os.Handler
import android.os.Looper
import com.bralevex.library.util.concurrent.GlobalExecutor
import java.util.concurrent.ExecutorService

/**
 * Shared handles for posting work: the main thread's handler and the tagged background pools.
 */
object GlobalTool {

    @JvmStatic
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getExecutor(tag: String): ExecutorService = GlobalExecutor.getIOExecutor(tag)
}
