package com.talrivan.driver.wallet

import com.bralevex.library.util.base.ConvertHelper
import com.dorrenor.demo.personmodule.WithdrawActivity
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/** The rules the wallet rests on: money formatting, the withdrawal's name and amount checks and the month filter. */
class WalletRulesTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun moneyIsShownInYuanFromFen() {
        assertEquals("12.34", ConvertHelper.fen2yuan("1234"))
        assertEquals("0.00", ConvertHelper.fen2yuan(null))
        assertEquals("1,234,567.89", ConvertHelper.fen2yuan("123456789", true))
        assertEquals("+18.20", ConvertHelper.formatAmount("1820", true))
        assertEquals("-5.00", ConvertHelper.formatAmount("-500", true))
        assertEquals("5.00", ConvertHelper.formatYuan("5"))
        assertEquals("1.00", ConvertHelper.format(BigDecimal(100)))
        assertEquals("12,345.60", ConvertHelper.formatMoneySplite("12345.6"))
        assertEquals("12345.60", ConvertHelper.removeSplit("12,345.60"))
        // Typed yuan back to fen.
        assertEquals(BigDecimal(1230), ConvertHelper.parseMoney("12.3"))
        assertEquals(BigDecimal(100000), ConvertHelper.parseMoney("1,000"))
        assertEquals(BigDecimal.ZERO, ConvertHelper.parseMoney("abc"))
    }

    @Test
    fun theAccountHoldersNameIsShownWithoutItsFirstCharacter() {
        assertEquals("*师傅", WithdrawActivity.maskName("王师傅"))
        // A driver whose name is still empty shows none.
        assertEquals("", WithdrawActivity.maskName(""))
    }

    @Test
    fun withdrawalIsCheckedAndTakesTheAmountOutOfTheBalance() {
        val token = backend.apiLogin(BOUND)
        assertEquals(4201, backend.call("POST", "driver/wallet/withdraw", """{"amount":"99"}""", token)["code"].asInt)
        val before = backend.call("GET", "driver/wallet/account", token = token)["data"].asJsonObject
        val tooMuch = before["canDraw"].asLong + 1
        assertEquals("可提现余额不足", backend.call("POST", "driver/wallet/withdraw", """{"amount":"$tooMuch"}""", token)["msg"].asString)
        assertEquals(200, backend.call("POST", "driver/wallet/withdraw", """{"amount":"1000"}""", token)["code"].asInt)
        val after = backend.call("GET", "driver/wallet/account", token = token)["data"].asJsonObject
        assertEquals(before["amount"].asLong - 1000, after["amount"].asLong)
        assertEquals(before["canDraw"].asLong - 1000, after["canDraw"].asLong)
        assertEquals(2, backend.call("GET", "driver/wallet/withdraw/rule", token = token)["data"].asJsonObject["withdrawCount"].asInt)
        // No Alipay account: 209.
        assertEquals(209, backend.call("POST", "driver/wallet/withdraw", """{"amount":"1000"}""", backend.apiLogin(UNBOUND))["code"].asInt)
    }

    @Test
    fun billsAreThoseOfTheMonthAskedFor() {
        val token = backend.apiLogin(BOUND)
        val last = YearMonth.now().minusMonths(1)
        val page = backend.call("GET", "driver/wallet/bill/list?billType=0&typeIds=&month=$last&page=1&size=10", token = token)["data"].asJsonObject
        val days = page["list"].asJsonArray.map { it.asJsonObject }
        assertTrue(days.isNotEmpty())
        days.forEach { assertEquals(last, YearMonth.from(day(it["time"].asLong))) }
        val yesterdayInIt = YearMonth.from(LocalDate.now().minusDays(1)) == last
        assertEquals(if (yesterdayInIt) 14500 else 10300, page["monthly"].asJsonObject["incomeMoneyTotal"].asLong)
        assertEquals(10500, page["monthly"].asJsonObject["remainMoneyTotal"].asLong)
        // Outlay only, of the fine type only.
        val fines = backend.call("GET", "driver/wallet/bill/list?billType=2&typeIds=12&month=$last&page=1&size=10", token = token)["data"].asJsonObject
        val bills = fines["list"].asJsonArray.flatMap { it.asJsonObject["transactionsList"].asJsonArray }.map { it.asJsonObject }
        assertEquals(listOf("罚款"), bills.map { it["typeName"].asString })
    }

    private fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    companion object {
        const val BOUND = "13800000001"
        const val UNBOUND = "13800000002"
    }
}
