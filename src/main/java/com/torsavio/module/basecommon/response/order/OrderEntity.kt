package com.torsavio.module.basecommon.response.order

/**
 * An order assigned to the driver: its number and status (1 to 4 active), the distance to its
 * pickup in metres and the time to get there in seconds; isShowFlag marks an order shown with a flag.
 */
data class OrderEntity(
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var distance: String? = null,
    var pickupSecond: Int? = null,
    var isShowFlag: Boolean? = null
)
