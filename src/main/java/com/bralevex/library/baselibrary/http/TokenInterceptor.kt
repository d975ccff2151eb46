package com.bralevex.library.baselibrary.http

import com.bralevex.library.baselibrary.cache.UserCacheModel
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in driver's token to every request as the "token" header; requests made while
 * logged out go without it.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserCacheModel.instance.getUserInfo().token
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header(HEADER, token).build()
        return chain.proceed(request)
    }

    companion object {
        const val HEADER = "token"
    }
}
