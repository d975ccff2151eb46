package com.bralevex.library.http.interceptor

import com.bralevex.library.http.util.VenusTimeManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Feeds the Date header of every answer to VenusTimeManager.
 */
class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers().getDate("Date")?.let { VenusTimeManager.INSTANCE.syncServerTime(it.time) }
        return response
    }
}
