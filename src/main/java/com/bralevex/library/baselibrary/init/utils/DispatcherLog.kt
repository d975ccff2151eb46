package com.bralevex.library.baselibrary.init.utils

import android.util.Log

/**
 * The init dispatcher's log: silent unless debug is on.
 */
object DispatcherLog {
    private const val TAG = "TaskDispatcher"

    @JvmStatic
    var isDebug = false
        private set

    @JvmStatic
    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    @JvmStatic
    fun i(msg: String) {
        if (isDebug) Log.i(TAG, msg)
    }
}
