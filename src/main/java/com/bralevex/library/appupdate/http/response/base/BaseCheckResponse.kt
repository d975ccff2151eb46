package com.bralevex.library.appupdate.http.response.base

/**
 * A newer version of the app: its code and name, what changed, where to download the APK, and
 * whether the update is forced.
 */
data class BaseCheckResponse(
    var versionCode: Int? = null,
    var versionName: String? = null,
    var updateContent: String? = null,
    var downloadUrl: String? = null,
    var isForce: Boolean? = null
)
