package com.torsavio.module.basecommon.entity

/**
 * The common configuration: support and safety phone numbers and the addresses of the app's web
 * pages.
 */
data class CommonConfigEntity(
    var supportPhone: String? = null,
    var policePhone: String = "110",
    var safetyPhone: String? = null,
    var userPactUrl: String? = null,
    var privacyPactUrl: String? = null,
    var helpCenterUrl: String = "",
    var withdrawRulesUrl: String = "",
    var registerUrl: String = "",
    var inviteUrl: String = "",
    var completeInfo: String? = null,
    var videoPath: String? = null
)
