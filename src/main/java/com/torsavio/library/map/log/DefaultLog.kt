/*
 * Process-wide Logger backed by android.util.Log, where the first getInstance call fixes the tag
 * and debug flag; log and error print only in debug mode, while warn always prints.
 */
package com.torsavio.library.map.log

import android.util.Log

class DefaultLog private constructor() : Logger {

    private var TAG = ""

    companion object {
        private var mInstance: DefaultLog? = null
        private var debugMode = false

        /**
         * Java callers also get a getInstance(tag) overload with debug set to true.
         */
        @JvmOverloads
        fun getInstance(tag: String, debug: Boolean = true): DefaultLog {
            var instance = mInstance
            // Later calls return the existing instance and ignore their arguments, so only setTag
            // can change the tag afterwards.
            if (instance == null) {
                instance = DefaultLog()
                mInstance = instance
                mInstance?.setTag(tag)
                debugMode = debug
            }
            return instance
        }
    }

    fun setTag(tag: String) {
        this.TAG = tag
    }

    override fun log(msg: String) {
        if (debugMode) {
            Log.d(TAG, msg)
        }
    }

    override fun warn(msg: String) {
        //warnings are logged regardless of debug mode
        Log.w(TAG, msg)
    }

    override fun error(msg: String) {
        if (debugMode) {
            Log.e(TAG, msg)
        }
    }
}
