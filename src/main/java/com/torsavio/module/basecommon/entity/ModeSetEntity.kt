/*
 * Groups a driver number, a fence flag and that driver's filter orders.
 */
package com.torsavio.module.basecommon.entity

data class ModeSetEntity(
        var driverNo: String? = null,
        var filterOrders: MutableList<FilterOrder>? = arrayListOf(),
        var hasFence: Boolean? = null,
)
