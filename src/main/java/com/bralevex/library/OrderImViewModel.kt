package com.bralevex.library

import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.torsavio.module.basecommon.response.order.OrderImDetail
import com.torsavio.module.basecommon.response.order.OrderImList

/**
 * The chat with the passenger of one order, shared by the chat screen and its fragment (which
 * knows it as ConversationViewModel): the order's participants and status, loading, sending and
 * revoking messages. The order is the one getOrderImDetail loaded last.
 */
class OrderImViewModel : ApiViewModel() {

    private var detail = OrderImDetail()

    fun getOrderImDetail(orderNo: String, onSuccess: (OrderImDetail) -> Unit, onFail: (String?) -> Unit) {
        calls.add(LxHttpUtil.exec(api.getOrderImDetail(orderNo), null, onResponse = {
            detail = it ?: OrderImDetail(orderNo = orderNo)
            onSuccess(detail)
        }, onHttpError = { onFail(it.msg) }, onApiError = {
            ToastUtil.show(it.msg)
            onFail(it.msg)
        }))
    }

    /** The order's participants and status as last loaded. */
    fun orderStatus(): OrderImDetail = detail

    /** The messages after messageId, or all of them without it, oldest first. */
    fun fetchMessages(
        orderNo: String,
        messageId: String?,
        onSuccess: (MutableList<OrderImList>) -> Unit,
        onFail: (String?) -> Unit
    ) {
        request(api.getOrderImMessages(orderNo, messageId), { onSuccess(it?.toMutableList() ?: mutableListOf()) }, onFail)
    }

    fun sendMessage(text: String, onSuccess: (OrderImList?) -> Unit, onFail: (String?) -> Unit) {
        val body = RequestUtil.create(mapOf("orderNo" to detail.orderNo, "content" to text))
        request(api.sendOrderImMessage(body), onSuccess) {
            ToastUtil.show(it)
            onFail(it)
        }
    }

    fun revokeMessage(messageId: String, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        request(api.revokeOrderImMessage(detail.orderNo ?: "", messageId), { onSuccess() }) {
            ToastUtil.show(it)
            onFail(it)
        }
    }

    /** Only the driver's own messages, not yet revoked, within REVOKE_WINDOW_MILLIS of sending. */
    fun canRevoke(message: OrderImList, now: Long = System.currentTimeMillis()): Boolean {
        val sent = message.msgSendTimestamp ?: return false
        return message.senderType == SENDER_DRIVER && message.msgRevokeTimestamp == null &&
                now - sent <= REVOKE_WINDOW_MILLIS
    }

    companion object {
        const val SENDER_PASSENGER = 1
        const val SENDER_DRIVER = 2
        const val REVOKE_WINDOW_MILLIS = 2 * 60 * 1000L
    }
}
