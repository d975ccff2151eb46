package com.bralevex.library.util.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi instance the app shares. Classes with a generated adapter use it; other Kotlin
 * classes fall back to the reflective Kotlin adapter.
 */
object JsonUtil {

    private val shared: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }

    @JvmStatic
    fun getMoshi(): Moshi = shared
}
