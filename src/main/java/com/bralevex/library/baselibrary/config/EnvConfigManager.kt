package com.bralevex.library.baselibrary.config

/**
 * Where the backend is, and the upload bucket the backend hands out. The base URL is the system
 * property `server.url`, or `http://127.0.0.1:<server.port>/` from the property `server.port`;
 * `web.url` gives the host of the app's web pages (default: the backend's).
 */
object EnvConfigManager {

    @get:JvmName("ossBucketName")
    @set:JvmName("ossBucketName")
    var ossBucketName: String = ""

    @get:JvmName("regionId")
    @set:JvmName("regionId")
    var regionId: String = ""

    fun getOssBucketName() = ossBucketName

    fun setOssBucketName(name: String) {
        ossBucketName = name
    }

    fun getRegionId() = regionId

    fun setRegionId(id: String) {
        regionId = id
    }

    /** The backend's base URL, ending in '/'. */
    @JvmStatic
    fun getBaseUrl(): String {
        val url = System.getProperty("server.url")?.takeIf { it.isNotBlank() }
            ?: System.getProperty("server.port")?.takeIf { it.isNotBlank() }?.let { "http://127.0.0.1:${it.trim()}/" }
            ?: throw IllegalStateException("no backend configured: set the system property server.url or server.port")
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The host of the app's web pages (agreements, messages), without a trailing '/'. */
    @JvmStatic
    fun getWebUrl(): String =
        (System.getProperty("web.url")?.takeIf { it.isNotBlank() } ?: getBaseUrl()).trimEnd('/')
}
