package com.torsavio.module.basecommon.response.driver

/**
 * The app's common configuration from the backend: web page addresses and phone numbers. An
 * absent field leaves the stored value as it was.
 */
data class AppConfigResponse(
    var agreement: String? = null,
    var privacy: String? = null,
    var helpCenter: String? = null,
    var withdrawalRules: String? = null,
    var register: String? = null,
    var invite: String? = null,
    var experiencePhone: String? = null,
    var safePhone: String? = null,
    var completeInfo: String? = null,
    var videoPath: String? = null
)
