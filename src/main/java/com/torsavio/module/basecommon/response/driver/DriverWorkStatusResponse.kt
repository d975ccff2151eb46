package com.torsavio.module.basecommon.response.driver

/**
 * The driver's work status: 0 off work, 1 online, 2 on service with the order in service (its
 * number and status; order statuses 1 to 4 are active).
 */
data class DriverWorkStatusResponse(
    var status: Int? = null,
    var orderNo: String? = null,
    var orderStatus: Int? = null
)
