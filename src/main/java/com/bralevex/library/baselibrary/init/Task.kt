package com.bralevex.library.baselibrary.init

import android.content.Context

/**
 * One start-up step. A task runs on the main thread unless it says otherwise; the dispatcher's
 * await() waits for the background tasks that need waiting for.
 */
abstract class Task {
    protected val context: Context get() = TaskDispatcher.context

    abstract fun run()

    open fun runOnMainThread(): Boolean = true

    open fun needWait(): Boolean = false
}
