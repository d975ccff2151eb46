/*
 * Forwards prefixed messages to an installed Logger; messages written before setLogger are
 * silently dropped.
 */
package com.bralevex.library.location.common.util

/**
 * 打印log信息
 */
object LogUtil : Logger {

    private var mLogger: Logger? = null

    override fun write(msg: String) {
        mLogger?.write("LocationLog -> $msg")
    }

    fun setLogger(logger: Logger) {
        mLogger = logger
    }
}
