package com.talrivan.driver.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.dorrenor.demo.personmodule.BindAliPayActivity
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.WalletDetailActivity
import com.dorrenor.demo.personmodule.WalletHomeActivity
import com.dorrenor.demo.personmodule.WalletListActivity
import com.dorrenor.demo.personmodule.WithdrawActivity
import com.dorrenor.demo.personmodule.WithdrawDetailActivity
import com.dorrenor.demo.personmodule.WithdrawListActivity
import com.dorrenor.module.personmodule.BillDailyActivity
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.response.wallet.AccountData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The wallet's jobs through its screens, against the backend stand-in. Driver 13800000001 has an
 * Alipay account and seeded bills (444.70 yuan paid in all, a withdrawal of 100.00 last month);
 * driver 13800000002 has none and 86.00 yuan.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    @Test
    fun walletHomeShowsBalanceWithdrawableFrozenAndAccount() {
        openWallet(BOUND)
        assertEquals("444.70", text(R.id.tv_amount))
        val withdrawable = text(R.id.tv_withdraw_cash).toBigDecimal()
        val frozen = text(R.id.tv_frozen_cash).toBigDecimal()
        assertEquals("444.70".toBigDecimal(), withdrawable + frozen)
        assertTrue(frozen >= "96.70".toBigDecimal())
        assertEquals("138 0000 0001", text(R.id.tv_alipay_account))
    }

    @Test
    fun billListShowsTheMonthPicksAnotherAndABillOpensItsDetail() {
        openWallet(BOUND)
        driver.current.findViewById<View>(R.id.ll_bill_detail).performClick()
        assertTrue(driver.runUntil { driver.current is WalletListActivity && driver.texts().contains("订单收入") })
        val thisMonth = if (LocalDate.now().dayOfMonth == 1) "104.70" else "146.70"
        assertTrue(driver.runUntil { text(R.id.tv_income_money) == "收入 ¥$thisMonth" })

        // Last month on the month picker: its income and outlay, and its label.
        val pickMonth = { month: LocalDate ->
            driver.tap(R.id.tv_select_month)
            driver.run(100)
            val wheels = views<NumberPicker>(driver.current.window.decorView)
            wheels[0].value = month.year
            wheels[1].value = month.monthValue
            views<TextView>(driver.current.window.decorView).last { it.text == "确定" }.performClick()
        }
        val last = LocalDate.now().minusMonths(1)
        pickMonth(last)
        val lastIncome = if (LocalDate.now().dayOfMonth == 1) "145.00" else "103.00"
        assertTrue(driver.runUntil { text(R.id.tv_income_money) == "收入 ¥$lastIncome" && text(R.id.tv_remain_money) == "支出 ¥105.00" })
        assertEquals("${last.monthValue}月", text(R.id.tv_select_month))

        // Filtered to order income, the month has no outlay; a small drag that stays on the page keeps the filter for this month.
        views<TextView>(driver.current.window.decorView).first { it.text == "筛选" }.performClick()
        val filter = driver.layOut(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        (views<TextView>(filter).first { it.text == "订单收入" && it.isShown }.parent as View).performClick()
        filter.findViewById<View>(R.id.tv_filter_confirm).performClick()
        assertTrue(driver.runUntil { text(R.id.tv_remain_money) == "支出 ¥0.00" })
        val pager = driver.current.findViewById<ViewPager>(R.id.view_pager)
        driver.layOut()
        pager.beginFakeDrag()
        pager.fakeDragBy(-20f)
        pager.endFakeDrag()
        pickMonth(LocalDate.now())
        val thisMonthOrders = if (LocalDate.now().dayOfMonth == 1) "54.70" else "96.70"
        assertTrue(driver.runUntil { text(R.id.tv_income_money) == "收入 ¥$thisMonthOrders" })

        // The first bill row (below its day's row) opens that bill.
        assertTrue(driver.runUntil { firstList().childCount > 1 })
        val row = firstList().getChildAt(1)
        val type = row.findViewById<TextView>(R.id.tv_bill_type).text.toString()
        val amount = row.findViewById<TextView>(R.id.tv_bill_amount).text.toString()
        row.performClick()
        assertTrue(driver.runUntil { driver.current is WalletDetailActivity && driver.texts().containsAll(listOf(type, amount)) })
        assertTrue(driver.texts().contains(if (amount.startsWith("-")) "支出明细" else "收入明细"))
    }

    @Test
    fun dailyBillsShowTodaysOrdersAndMoney() {
        login(BOUND)
        open("/person/billdaily")
        assertTrue(driver.runUntil { driver.current is BillDailyActivity && driver.texts().contains("共3单") })
        assertTrue(driver.texts().containsAll(listOf("79.70", "54.70", "25.00")))
        assertEquals(3, driver.layOut().findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    @Test
    fun withdrawalTakesTheAmountOutAndShowsItsProgress() {
        openWallet(BOUND)
        val before = text(R.id.tv_withdraw_cash).toBigDecimal()
        driver.current.findViewById<View>(R.id.btn_withdraw).performClick()
        assertTrue(driver.runUntil { driver.current is WithdrawActivity })
        val submit = driver.current.findViewById<TextView>(R.id.btn_submit)
        assertTrue(!submit.isEnabled)
        // More than can be withdrawn is refused on the screen.
        driver.current.findViewById<EditText>(R.id.et_withdraw_cash_amount).setText((before + "1".toBigDecimal()).toPlainString())
        submit.performClick()
        assertTrue(driver.runUntil { (dialogView(R.id.tv_error_message) as? TextView)?.text == "可提现余额不足" })
        dialogView(R.id.tv_error_confirm)!!.performClick()
        driver.current.findViewById<EditText>(R.id.et_withdraw_cash_amount).setText("50")
        submit.performClick()
        assertTrue(driver.runUntil { dialogView(R.id.ll_positive) != null })
        dialogView(R.id.ll_positive)!!.performClick()
        assertTrue(driver.runUntil { driver.current is WithdrawDetailActivity && driver.texts().contains("处理中") })
        assertEquals("50.00", text(R.id.tv_amount))

        // The detail's done button goes back to the wallet, which loads the smaller balance.
        driver.current.findViewById<View>(R.id.btn_complete).performClick()
        assertTrue(driver.runUntil { driver.current is WalletHomeActivity && text(R.id.tv_withdraw_cash).toBigDecimal() == before - "50".toBigDecimal() })
        assertEquals("394.70", text(R.id.tv_amount))
    }

    @Test
    fun withdrawalsListOpensAWithdrawal() {
        openWallet(BOUND)
        driver.current.findViewById<View>(R.id.btn_withdraw).performClick()
        assertTrue(driver.runUntil { driver.current is WithdrawActivity })
        views<TextView>(driver.current.window.decorView).first { it.text == "提现记录" }.performClick()
        assertTrue(driver.runUntil { driver.current is WithdrawListActivity && driver.texts().containsAll(listOf("100.00", "提现成功")) })
        driver.current.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertTrue(driver.runUntil { driver.current is WithdrawDetailActivity && driver.texts().contains("交易完成") })
        assertEquals("138 0000 0001", text(R.id.tv_account))
    }

    @Test
    fun withdrawalWithoutAlipayOpensTheBindingWhichBindsWithTheSmsCode() {
        openWallet(UNBOUND)
        assertEquals("未绑定", text(R.id.tv_alipay_account))
        WithdrawActivity.start(driver.current, AccountData(canDraw = "8600"))
        assertTrue(driver.runUntil { driver.current is WithdrawActivity })
        driver.current.findViewById<EditText>(R.id.et_withdraw_cash_amount).setText("20")
        driver.current.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(driver.runUntil { dialogView(R.id.ll_positive) != null })
        dialogView(R.id.ll_positive)!!.performClick()
        assertTrue(driver.runUntil { dialogView(R.id.tv_error_message)?.let { (it as TextView).text == "请先绑定支付宝账号" } == true })
        dialogView(R.id.tv_error_confirm)!!.performClick()
        assertTrue(driver.runUntil { driver.current is BindAliPayActivity })

        // The bind screen: the tips, the new account, then the SMS code sent to the driver's phone.
        assertTrue(driver.runUntil { dialogView(R.id.tv_agree) != null })
        dialogView(R.id.tv_agree)!!.performClick()
        driver.current.findViewById<EditText>(R.id.et_new_alipay_account).setText("li@example.com")
        driver.current.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(driver.runUntil { backend.server.getLog().any { it.startsWith("[sms] to $UNBOUND:") && it.endsWith("(type 3)") } })
        (dialogView(R.id.verificationCodeInput) as VerificationCodeInputView).editText.setText(backend.server.lastSmsCode(UNBOUND))
        assertTrue(driver.runUntil { driver.current is WalletHomeActivity && text(R.id.tv_alipay_account) == "li@example.com" })
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Logs in as a user does: the phone screen, then the code the backend texted. */
    private fun login(phone: String) {
        driver.launch()
        driver.logInByCode(backend, phone)
        assertTrue(driver.runUntil { driver.current !is LoginActivity && driver.current !is InputMobileActivity })
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation(driver.current)
    }

    private fun openWallet(phone: String) {
        login(phone)
        open("/person/wallethome")
        assertTrue(driver.runUntil { driver.current is WalletHomeActivity && text(R.id.tv_amount) != "0.00" })
    }

    /** A view of a dialog on show, the latest first. */
    private fun dialogView(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    private fun text(id: Int): String = driver.current.findViewById<TextView>(id).text.toString()

    /** The list of the page on show. */
    private fun firstList(): RecyclerView =
        views<RecyclerView>(driver.current.window.decorView).first { it.isShown }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        const val BOUND = "13800000001"
        const val UNBOUND = "13800000002"
    }
}
