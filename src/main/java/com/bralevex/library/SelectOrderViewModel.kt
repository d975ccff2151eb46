package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.order.list.OrderListBean
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * Pages through the driver's orders, PAGE_SIZE at a time: a refresh starts again at the first
 * page, every other call asks for the page after the last one that arrived. A failed page is
 * answered with an empty one and asked for again next time.
 */
class SelectOrderViewModel : ViewModel() {

    private val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    private val calls = CompositeDisposable()
    private var loadedPage = 0

    fun fetchOrders(isRefresh: Boolean, onResult: (OrderListBean) -> Unit) {
        val page = if (isRefresh) 1 else loadedPage + 1
        calls.add(LxHttpUtil.exec(api.getOrderList(page, PAGE_SIZE), null, onResponse = {
            loadedPage = page
            onResult(it ?: OrderListBean())
        }, onHttpError = {
            ToastUtil.show(it.msg)
            onResult(OrderListBean(if (isRefresh) null else mutableListOf()))
        }, onApiError = {
            ToastUtil.show(it.msg)
            onResult(OrderListBean(if (isRefresh) null else mutableListOf()))
        }))
    }

    override fun onCleared() {
        calls.clear()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
