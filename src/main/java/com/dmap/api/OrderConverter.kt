package com.dmap.api

import com.torsavio.module.basecommon.response.driver.DriverWorkStatusResponse
import com.torsavio.module.basecommon.response.order.OrderEntity

/**
 * Turns the order in a work-status answer into the order in service.
 */
object OrderConverter {
    fun toOrderEntity(status: DriverWorkStatusResponse) =
        OrderEntity(orderNo = status.orderNo, orderStatus = status.orderStatus)
}
