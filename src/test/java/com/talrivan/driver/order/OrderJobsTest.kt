package com.talrivan.driver.order

import android.app.AlertDialog
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.OrderListAdapter
import com.dorrenor.ordermodule.ConversationActivity
import com.dorrenor.ordermodule.OrderDetailActivity
import com.dorrenor.ordermodule.OrderListActivity
import com.dorrenor.ordermodule.OrderOperationActivity
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.UpdateCancelReasonActivity
import com.dorrenor.ordermodule.accident.AccidentEditAct
import com.dorrenor.ordermodule.accident.AccidentListAct
import com.dorrenor.ordermodule.accident.SelectOrderAct
import com.dorrenor.ordermodule.service.OrderServiceImpl
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.find
import com.talrivan.driver.texts
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/** One test a job of the order area, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Home of the driver with an order in service, then the restore prompt, confirmed. */
    private fun openOrderInService() {
        driver.loginToHome(backend, DRIVER_SERVING)
        val restore = driver.current.getString(R.string.str_restore_on_service)
        assertTrue(driver.waitFor { dialogWith(restore) != null })
        confirm(dialogWith(restore)!!)
        assertTrue(driver.waitFor { driver.current is OrderOperationActivity && driver.texts().contains("已到达上车点") })
    }

    @Test
    fun orderListPagesThroughTheOrdersAndOpensOne() {
        driver.loginToHome(backend, DRIVER)
        driver.open("/order/list")
        assertTrue(driver.waitFor { driver.current is OrderListActivity })
        val list = driver.current.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as OrderListAdapter
        assertTrue(driver.waitFor { adapter.data.size >= 10 })
        // Scrolling to the end loads the second page: 15 orders in all.
        list.scrollToPosition(adapter.itemCount - 1)
        assertTrue(driver.waitFor { adapter.data.size == 15 })
        // Back at the top, the newest order (from 武林广场) opens its detail.
        list.scrollToPosition(0)
        driver.run(100)
        driver.tapListRow("武林广场")
        assertTrue(driver.waitFor { driver.current is OrderDetailActivity })
        assertTrue(driver.waitFor { driver.texts().contains("订单号：O2024002") })
    }

    @Test
    fun orderDetailShowsRouteTimesPassengerFareAndRemark() {
        driver.loginToHome(backend, DRIVER)
        driver.open("/order/detail", "ORDER_NO_EXTRA" to "O2024002")
        assertTrue(driver.waitFor { driver.current is OrderDetailActivity && driver.texts().contains("18.20元") })
        val texts = driver.texts()
        listOf("武林广场", "湖滨银泰", "已完成", "起步价 含3公里", "10.00元", "里程费 5.6公里", "5.20元",
            "时长费 10分钟", "3.00元", "有一个行李箱").forEach { assertTrue("$it in $texts", texts.contains(it)) }
        assertTrue(texts.any { it.startsWith("下单时间：") })
    }

    @Test
    fun orderInServiceGoesThroughItsStepsUntilThePassengerPays() {
        openOrderInService()
        assertTrue(driver.texts().any { it.startsWith("已等待") })
        driver.tapText(driver.current.getString(R.string.str_order_start))
        assertTrue(driver.waitFor { driver.texts().contains("行程中") && driver.texts().any { it.startsWith("全程约") } })
        driver.tapText(driver.current.getString(R.string.str_order_end))
        assertTrue(driver.waitFor { driver.texts().any { it.startsWith("行程已结束，待乘客支付") } })
        // The stand-in's passenger pays a few seconds later; the screen finds out by itself.
        assertTrue(driver.waitFor(15000) { driver.texts().contains("乘客已支付，订单完成") })
        driver.tapText(driver.current.getString(R.string.str_order_back_home))
        assertTrue(driver.waitFor { driver.current is MainActivity })
    }

    @Test
    fun passengerChatLoadsSendsAndRevokes() {
        driver.loginToHome(backend, DRIVER_SERVING)
        driver.open("/order/conversation", "orderNo" to ORDER_IN_SERVICE)
        assertTrue(driver.waitFor { driver.current is ConversationActivity && driver.texts().contains("我穿蓝色外套") })
        assertTrue(driver.texts().contains("刘先生"))
        driver.current.findViewById<EditText>(R.id.editText).setText("我到B1出口了")
        driver.tapText(driver.current.getString(R.string.str_send))
        assertTrue(driver.waitFor { driver.texts().contains("我到B1出口了") })
        val sent = find(driver.current.window.decorView) { it is TextView && it.text.toString() == "我到B1出口了" && it.id == R.id.messageTextView }!!
        sent.performLongClick()
        assertTrue(driver.waitFor { windowRoots().any { texts(it).contains("撤回") } })
        driver.tapText("撤回", windowRoots().last { texts(it).contains("撤回") })
        assertTrue(driver.waitFor { driver.texts().contains("你撤回了一条消息") })
    }

    @Test
    fun cancelledOrderAsksForAReasonThenGoesHome() {
        openOrderInService()
        driver.tapText(driver.current.getString(R.string.str_order_cancel))
        confirm(dialogWith(driver.current.getString(R.string.str_order_cancel_confirm))!!)
        assertTrue(driver.waitFor { driver.current is UpdateCancelReasonActivity && driver.texts().contains("乘客无法联系") })
        driver.tapListRow("乘客无法联系")
        driver.tapText(driver.current.getString(R.string.str_submit))
        assertTrue(driver.waitFor { driver.current is MainActivity })
        assertTrue(backend.server.getLog().any { it.contains("$ORDER_IN_SERVICE cancel reason: 乘客无法联系") })
    }

    @Test
    fun accidentReportIsFiledForAnOrderAndListed() {
        driver.loginToHome(backend, DRIVER)
        driver.open("/accident/report/list")
        assertTrue(driver.waitFor { driver.current is AccidentListAct && driver.texts().contains("剐蹭") })
        driver.tapText("事故备案")
        assertTrue(driver.waitFor { driver.current is SelectOrderAct && driver.texts().contains("武林广场") })
        driver.tapListRow("武林广场")
        assertTrue(driver.waitFor { driver.current is AccidentEditAct && driver.texts().contains("订单号：O2024002") })
        driver.current.findViewById<TextView>(R.id.occurrenceTimeTv).performClick()
        val datePicker = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView) { v -> v is DatePicker } != null } }
        assertTrue(driver.waitFor { datePicker() != null })
        // Today at 23:59 is still to come: the time given is now's.
        val today = LocalDate.now()
        val dialog = datePicker()!!
        (find(dialog.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        (find(dialog.window!!.decorView) { it is TimePicker } as TimePicker).apply { hour = 23; minute = 59 }
        confirm(dialog)
        val picked = { driver.current.findViewById<TextView>(R.id.occurrenceTimeTv).text.toString() }
        assertTrue(driver.runUntil { picked().isNotEmpty() })
        assertTrue(picked().startsWith(today.toString()) && picked() <= SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
        driver.current.findViewById<TextView>(R.id.occurrenceAddressTv).performClick()
        assertTrue(driver.waitFor { dialogWith("事故发生地") != null })
        driver.tapText("确定", dialogWith("事故发生地")!!.window!!.decorView)
        driver.current.findViewById<TextView>(R.id.typeTv).performClick()
        assertTrue(driver.waitFor { dialogWith("事故类型") != null })
        (dialogWith("事故类型") as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("浙江省杭州市上城区东站街道", driver.current.findViewById<TextView>(R.id.occurrenceAddressTv).text.toString())
        driver.tapText(driver.current.getString(R.string.str_submit))
        assertTrue(driver.waitFor { driver.current is SelectOrderAct })
        assertTrue(backend.server.getLog().any { it.startsWith("[accident]") && it.endsWith("for O2024002") })
        driver.open("/accident/report/list")
        assertTrue(driver.waitFor { driver.current is AccidentListAct && driver.texts().containsAll(listOf("追尾", "剐蹭")) })
    }

    @Test
    fun orderServiceDialogOpensTheOrderInService() {
        driver.loginToHome(backend, DRIVER_SERVING)
        val restore = driver.current.getString(R.string.str_restore_on_service)
        assertTrue(driver.waitFor { dialogWith(restore) != null })
        val service = ARouter.getInstance().build("/order/service_dialog").navigation() as OrderServiceImpl
        service.showServiceDialog(driver.current, ORDER_IN_SERVICE)
        confirm(ShadowDialog.getLatestDialog())
        assertTrue(driver.waitFor { driver.current is OrderOperationActivity && driver.texts().contains("已到达上车点") })
    }
}
