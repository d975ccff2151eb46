/*
 * Runs code on the main thread or on a background dispatcher. mainHandler is one shared Handler on
 * the main looper, used by runOnUiWork. The coroutine helpers start work on Dispatchers.Default or
 * switch to Dispatchers.Main.
 */
package com.bralevex.library.http.extens

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val mainHandler = Handler(Looper.getMainLooper())

fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(context = Dispatchers.Default, block = block)
}

/**
 * Starts block on Dispatchers.Default in the same way as launchDefault.
 */
fun CoroutineScope.launchWithDialog(msg: String, context: Context?, block: suspend CoroutineScope.() -> Unit): Job {
    return launch(context = Dispatchers.Default, block = block)
}

/**
 * On the main thread with l of 0, the block runs at once and synchronously; from any other thread
 * it is posted to the main looper. Any nonzero l always goes through postDelayed, so l = 500 runs
 * the block about 500 ms later on the main thread, whichever thread called it.
 */
fun runOnUiWork(l: Long = 0, block: () -> Unit) {
    if (!(Thread.currentThread() === Looper.getMainLooper().thread)) {
        if (l == 0L) {
            mainHandler.post {
                block()
            }
        } else {
            mainHandler.postDelayed({ block() }, l)
        }
    } else {
        if (l == 0L) {
            block()
        } else {
            mainHandler.postDelayed({ block() }, l)
        }
    }
}


/**
 * Suspends the caller, runs block on the main dispatcher and returns its result.
 */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block = block)
