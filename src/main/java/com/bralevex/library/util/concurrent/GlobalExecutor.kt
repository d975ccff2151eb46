package com.bralevex.library.util.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Thread pools for blocking work, one per tag; their threads are named after the tag. [destroy]
 * shuts every pool down, and a later request builds a new one.
 */
object GlobalExecutor {

    private val executors = HashMap<String, ExecutorService>()

    @JvmStatic
    @Synchronized
    fun getIOExecutor(tag: String): ExecutorService {
        executors[tag]?.takeUnless { it.isShutdown }?.let { return it }
        val count = AtomicInteger()
        val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "$tag-io-${count.incrementAndGet()}")
        }
        executors[tag] = executor
        return executor
    }

    @JvmStatic
    @Synchronized
    fun destroy() {
        executors.values.forEach { it.shutdown() }
        executors.clear()
    }
}
