package com.bralevex.library.http.interceptor

import com.bralevex.library.baselibrary.config.EnvConfigManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the backend that the base URL setting names now, so APIs made earlier
 * follow a changed setting.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val base = HttpUrl.get(EnvConfigManager.getBaseUrl())
        val url = chain.request().url().newBuilder()
            .scheme(base.scheme()).host(base.host()).port(base.port()).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
