/*
 * Holds one filter order's display, enable and modification flags, its type and shown label, plus
 * nested child orders.
 */
package com.torsavio.module.basecommon.entity

data class FilterOrder(
        var childrenOrders: MutableList<ChildrenOrder>? = arrayListOf(),
        var displayable: Boolean? = null,
        var enable: Boolean? = null,
        var modifiable: Boolean? = null,
        var nonModifiableReason: String? = null,
        var orderType: String? = null,
        var orderTypeShow: String? = null,
)
