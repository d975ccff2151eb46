package com.bralevex.library.baselibrary.http

/**
 * The backend's answer to every call: a result code, a message and the payload. Code 200 is
 * success; any other code is a refusal whose msg the app shows.
 */
class HttpResult<T>(
    var code: Int? = null,
    var msg: String? = null,
    var data: T? = null
) {
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200

        /** The token is missing, unknown or expired: the driver must log in again. */
        const val TOKEN_EXPIRED = 401
    }
}
