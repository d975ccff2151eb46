package com.bralevex.library

import com.bralevex.library.log.LogUtil

/**
 * Reports an error of a flow to the app's log (and through it to the log's error listener),
 * marked with the flow's tag.
 */
class ErrorReporter private constructor() {

    fun report(message: String, tag: String) {
        LogUtil.e("[$tag] $message")
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun get() = instance
    }
}
