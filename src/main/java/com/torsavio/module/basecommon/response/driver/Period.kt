package com.torsavio.module.basecommon.response.driver

/**
 * 时间段
 */
data class Period(
    var periodEnd: String? = null,
    var periodStart: String? = null
)
