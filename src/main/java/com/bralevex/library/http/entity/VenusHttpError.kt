package com.bralevex.library.http.entity

import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * A request that got no usable answer: a network failure, an HTTP error status or an unreadable
 * body. code is the HTTP status, or -1 when there was none.
 */
class VenusHttpError(val code: Int, val msg: String?, val cause: Throwable? = null) {

    companion object {
        @JvmStatic
        fun from(e: Throwable): VenusHttpError = when (e) {
            is HttpException -> VenusHttpError(e.code(), "服务器错误(${e.code()})", e)
            is SocketTimeoutException -> VenusHttpError(-1, "请求超时", e)
            is ConnectException -> VenusHttpError(-1, "连接服务器失败", e)
            is IOException -> VenusHttpError(-1, "网络错误: ${e.message}", e)
            else -> VenusHttpError(-1, "请求异常: ${e.message}", e)
        }
    }
}
