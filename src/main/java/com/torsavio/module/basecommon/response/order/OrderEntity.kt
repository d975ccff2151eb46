package com.torsavio.module.basecommon.response.order

/**
 * An order assigned to the driver: its number and status (1 to 4 active), the distance to its
 * pickup in metres and the time to get there in seconds; isShowFlag marks an order shown with a flag.
 * The addresses and kinds (one-price, no-load deduction, send type 3 driver-chosen, mixed
 * dispatch 1) are what the chained-order prompt shows.
 */
data class OrderEntity(
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var distance: String? = null,
    var pickupSecond: Int? = null,
    var isShowFlag: Boolean = false,
    var startAddr: String? = null,
    var endAddr: String? = null,
    var isDeduct: Boolean = false,
    var isOneTimePrice: Boolean = false,
    var sendOrderType: Int? = null,
    var mixedDispatchOrder: Int? = null
)
