/*
 * Mutable socket result holder: code, nullable message, success flag, two type values.
 */
package com.bralevex.library.http.api

class SocketResultEntry<T> {

    var code: Int = 0

    var msg: T ?= null

    var successed: Boolean? = false

    var handleType: Int = 1

    var reqType = 1
}
