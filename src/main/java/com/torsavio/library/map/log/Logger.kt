/*
 * Minimal logging contract with debug, error and warning levels, implemented by DefaultLog.
 */
package com.torsavio.library.map.log

interface Logger {

    fun log(msg: String)
    fun error(msg: String)
    fun warn(msg: String)

}
