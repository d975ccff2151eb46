package com.bralevex.library

/**
 * Where the app's media uploads go: the object storage the backend hands out credentials for
 * (the OSS type that ConfigHelper asks STS for).
 */
object UploadConfig {
    const val UPLOAD_TYPE_OSS = "oss"

    @JvmStatic
    fun getUploadType(): String = UPLOAD_TYPE_OSS
}
