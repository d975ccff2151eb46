package com.torsavio.module.basecommon.request

/** An app event reported for an order: when (epoch ms) and what happened. */
data class AppEventRequest(
    val orderNo: String? = null,
    val eventTime: Long? = null,
    val eventDesc: String? = null
)
