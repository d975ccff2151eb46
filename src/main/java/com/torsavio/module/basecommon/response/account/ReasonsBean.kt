package com.torsavio.module.basecommon.response.account

/**
 * 装载注销原因
 */
data class ReasonsBean(
    var reason: String? = ""
)
