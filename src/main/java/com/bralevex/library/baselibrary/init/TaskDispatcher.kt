package com.bralevex.library.baselibrary.init

import android.content.Context
import com.bralevex.library.baselibrary.init.utils.DispatcherLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs the start-up tasks in the order they were added: main-thread tasks at once, the others on a
 * background thread in order. await() blocks until the background tasks that need waiting for have
 * finished (10 s at most).
 */
class TaskDispatcher private constructor() {
    private val tasks = mutableListOf<Task>()
    private var latch = CountDownLatch(0)

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start() {
        latch = CountDownLatch(tasks.count { !it.runOnMainThread() && it.needWait() })
        for (task in tasks) {
            if (task.runOnMainThread()) {
                execute(task)
            } else {
                background.execute {
                    try {
                        execute(task)
                    } finally {
                        if (task.needWait()) latch.countDown()
                    }
                }
            }
        }
    }

    fun await() {
        latch.await(WAIT_SECONDS, TimeUnit.SECONDS)
    }

    private fun execute(task: Task) {
        val begin = System.currentTimeMillis()
        task.run()
        DispatcherLog.i("${task.javaClass.simpleName} took ${System.currentTimeMillis() - begin} ms")
    }

    companion object {
        private const val WAIT_SECONDS = 10L
        private val background = Executors.newSingleThreadExecutor { Thread(it, "init-task").apply { isDaemon = true } }
        lateinit var context: Context
            private set

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun createInstance() = TaskDispatcher()
    }
}
