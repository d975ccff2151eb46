/*
 * One row of the driver's order list, and one page of it.
 */
package com.torsavio.module.basecommon.response.order.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** An order as the lists show it; orderTime is when it was placed (epoch millis), amount in yuan. */
@Parcelize
data class OrderItemBean(
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var orderStatusShow: String? = null,
    var startAddr: String? = null,
    var endAddr: String? = null,
    var orderTime: Long? = null,
    var amount: BigDecimal? = null
) : Parcelable

/** One page of orders, newest first, and how many there are in all. */
data class OrderListBean(
    var list: MutableList<OrderItemBean>? = null,
    var total: Int = 0
)
