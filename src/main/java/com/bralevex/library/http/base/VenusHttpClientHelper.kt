package com.bralevex.library.http.base

import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.http.TokenInterceptor
import com.bralevex.library.http.api.LenientGsonConverterFactory
import com.bralevex.library.http.interceptor.BaseUrlInterceptor
import com.bralevex.library.http.interceptor.ServerTimeInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The one HTTP client of the app: OkHttp following the base URL setting, with the token header
 * and the server clock, and a Retrofit builder with a lenient Gson converter (dates as epoch ms)
 * and the RxJava 2 call adapter.
 */
class VenusHttpClientHelper private constructor() {

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, object : TypeAdapter<Date>() {
            override fun write(out: JsonWriter, value: Date?) {
                if (value == null) out.nullValue() else out.value(value.time)
            }

            override fun read(reader: JsonReader): Date? =
                if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null } else Date(reader.nextLong())
        })
        .create()

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(BaseUrlInterceptor())
        .addInterceptor(TokenInterceptor())
        .addInterceptor(ServerTimeInterceptor())
        .build()

    /** A new builder each time, so callers may add to it; the base URL is read when asked. */
    val baseBuilder: Retrofit.Builder
        get() = Retrofit.Builder()
            .baseUrl(EnvConfigManager.getBaseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(LenientGsonConverterFactory.create(gson))

    companion object {
        private val holder by lazy { VenusHttpClientHelper() }

        @JvmStatic
        fun getInstance() = holder
    }
}
