package com.torsavio.module.basecommon.response.order

/**
 * 事故备案: an accident the driver reported for one of its orders, with when, where and what
 * happened, the addresses of its photos and videos, and how far it is handled (0 备案中, 1 已处理).
 */
data class AccidentReport(
    var id: String? = null,
    var orderNo: String? = null,
    var startAddr: String? = null,
    var endAddr: String? = null,
    var occurrenceTime: String? = null,
    var address: String? = null,
    var type: String? = null,
    var mediaUrls: List<String>? = null,
    var status: Int? = null,
    var statusShow: String? = null,
    var createTime: Long? = null
)
