/*
 * Log output sink; implementations decide where each message string goes.
 */
package com.bralevex.library.location.common.util

//打印日志
interface Logger {
    fun write(msg: String)
}
