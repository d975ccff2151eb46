package com.bralevex.library

import com.torsavio.module.basecommon.response.order.list.OrderListBean

/**
 * Pages through the driver's orders, PAGE_SIZE at a time: a refresh starts again at the first
 * page, every other call asks for the page after the last one that arrived. A failed page is
 * answered with an empty one and asked for again next time.
 */
class SelectOrderViewModel : ApiViewModel() {

    private var loadedPage = 0

    fun fetchOrders(isRefresh: Boolean, onResult: (OrderListBean) -> Unit) {
        val page = if (isRefresh) 1 else loadedPage + 1
        request(api.getOrderList(page, PAGE_SIZE), {
            loadedPage = page
            onResult(it ?: OrderListBean())
        }) {
            ToastUtil.show(it)
            onResult(OrderListBean(if (isRefresh) null else mutableListOf()))
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
