package com.talrivan.driver.order

import com.bralevex.library.OrderImViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.response.order.FareDetail
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderImList
import com.torsavio.module.basecommon.response.order.SubListItem
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.math.BigDecimal

/** The rules the order jobs rest on: the order's states, the fare sums and the chat's revoke window. */
class OrderRulesTest {
    @get:Rule
    val backend = Backend()

    private val http = OkHttpClient()
    private var token = ""

    /** Calls the stand-in as the logged-in driver; the answer's code and data. */
    private fun call(method: String, path: String, body: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(backend.server.baseUrl + path).header("token", token)
            .method(method, if (method == "POST") RequestBody.create(MediaType.parse("application/json"), body ?: "{}") else null)
            .build()
        val answer = JsonParser.parseString(http.newCall(request).execute().body()!!.string()).asJsonObject
        return answer.get("code").asInt to answer
    }

    private fun loginAs(phone: String) {
        token = backend.apiLogin(phone)
    }

    private fun step(action: String) = call("POST", "driver/order/operate?orderNo=$ORDER_IN_SERVICE&action=$action").first

    @Test
    fun orderMovesOnlyToItsNextStateAndIsPaidAfterItEnds() {
        loginAs(DRIVER_SERVING)
        assertEquals(4101, step("end"))
        assertEquals(4101, step("arrive"))
        assertEquals(200, step("start"))
        assertEquals(4101, call("POST", "driver/order/cancel?orderNo=$ORDER_IN_SERVICE").first)
        assertEquals(200, step("end"))
        assertEquals(4, call("GET", "driver/work/status").second.getAsJsonObject("data").get("orderStatus").asInt)
        Thread.sleep(3500)
        assertEquals(5, call("GET", "driver/order/detail?orderNo=$ORDER_IN_SERVICE").second.getAsJsonObject("data").get("orderStatus").asInt)
        assertTrue(call("GET", "driver/work/status").second.getAsJsonObject("data").get("orderNo").isJsonNull)
    }

    @Test
    fun fareItemsAddUpToTheTotal() {
        loginAs(DRIVER_SERVING)
        step("start")
        step("end")
        val fare = Gson().fromJson(call("GET", "driver/order/fare?orderNo=$ORDER_IN_SERVICE").second.get("data"), FareDetail::class.java)
        val items = fare.getSubList().filterIsInstance<SubListItem>()
        assertEquals(8, items.size)
        assertEquals(fare.head.totalAmount, items.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount!! })
        val detail = Gson().fromJson(call("GET", "driver/order/detail?orderNo=$ORDER_IN_SERVICE").second.get("data"), OrderDetail::class.java)
        assertEquals(fare.head.totalAmount, detail.billDetail!!.totalAmount)
    }

    @Test
    fun waitFeeStartsAfterTheFreeMinutesAndStopsAtItsCap() {
        val rule = OrderDetail.WaitFeeRule(freeWaitTime = 5, maxWaitPrice = BigDecimal("20.00"), price = 50)
        assertEquals(BigDecimal("0.00"), rule.feeFor(300))
        assertEquals(BigDecimal("0.50"), rule.feeFor(301))
        assertEquals(BigDecimal("2.50"), rule.feeFor(600))
        assertEquals(BigDecimal("20.00"), rule.feeFor(3 * 3600))
    }

    @Test
    fun onlyTheDriversOwnRecentMessagesCanBeRevoked() {
        val chat = OrderImViewModel()
        val now = System.currentTimeMillis()
        assertTrue(chat.canRevoke(OrderImList(senderType = 2, msgSendTimestamp = now - 119_000), now))
        assertFalse(chat.canRevoke(OrderImList(senderType = 2, msgSendTimestamp = now - 121_000), now))
        assertFalse(chat.canRevoke(OrderImList(senderType = 1, msgSendTimestamp = now), now))
        assertFalse(chat.canRevoke(OrderImList(senderType = 2, msgSendTimestamp = now, msgRevokeTimestamp = now), now))
        // The stand-in keeps the same window: the seeded driver's message is older than 2 minutes.
        loginAs(DRIVER_SERVING)
        assertEquals(4103, call("POST", "driver/order/im/revoke?orderNo=$ORDER_IN_SERVICE&messageId=M2").first)
        assertEquals(4102, call("POST", "driver/order/im/revoke?orderNo=$ORDER_IN_SERVICE&messageId=M1").first)
        val sent = call("POST", "driver/order/im/send", """{"orderNo":"$ORDER_IN_SERVICE","content":"马上到"}""").second
        val id = sent.getAsJsonObject("data").get("messageId").asString
        assertEquals(200, call("POST", "driver/order/im/revoke?orderNo=$ORDER_IN_SERVICE&messageId=$id").first)
    }
}
