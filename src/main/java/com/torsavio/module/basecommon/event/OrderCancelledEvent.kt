/*
 * An order was cancelled (or reached another final state); status is the order's state code.
 */
package com.torsavio.module.basecommon.event

data class OrderCancelledEvent(
    val orderNo: String?,
    val message: String?,
    val status: Int?
)
