/*
 * Posted once the home screen has cleared a cancelled current order, for screens that show it.
 */
package com.torsavio.module.basecommon.event

data class OrderCancelledProcessingEvent(
    val orderNo: String?,
    val message: String?,
    val status: Int?
)
