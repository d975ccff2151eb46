package com.talrivan.driver.report

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.order.R
import com.bralevex.library.order.report.ReportDetailActivity
import com.bralevex.library.order.report.ReportEditActivity
import com.bralevex.library.order.report.ReportListActivity
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderReportTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    private fun openEdit(orderNo: String) {
        driver.loginAs(backend, PHONE)
            .open("/report/edit", bundleOf("EXTRA_ORDER_DATA" to OrderItemBean(orderNo = orderNo, startAddr = "武林广场", endAddr = "湖滨银泰")))
        assertTrue(driver.runUntil { driver.current is ReportEditActivity && driver.texts().contains("订单号：$orderNo") })
    }

    /** Picks the first reason in the reason dialog and confirms it. */
    private fun pickFirstReason() {
        driver.current.findViewById<View>(R.id.reportEditReasonContainer).performClick()
        assertTrue(driver.runUntil { driver.dialogTexts().contains("乘客辱骂、威胁司机") })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(R.id.reportReasonRecycler).getChildAt(0).performClick()
        driver.run(100)
        dialog.findViewById<TextView>(R.id.reportReasonConfirm).performClick()
        driver.run(100)
    }

    private fun commit() {
        driver.current.findViewById<TextView>(R.id.reportEditCommit).performClick()
    }

    @Test
    fun listShowsTheDriversReportsAndOneOpensWithItsAnswer() {
        driver.loginAs(backend, PHONE).open("/report/list")
        assertTrue(driver.runUntil { driver.current is ReportListActivity && driver.texts().contains("乘客拒绝佩戴口罩") })
        driver.current.findViewById<RecyclerView>(R.id.reportListRecycler).getChildAt(0).performClick()
        assertTrue(driver.runUntil { driver.current is ReportDetailActivity && driver.texts().contains("处理结果") })
        assertTrue(driver.texts().contains("经核实情况属实，已对乘客账号进行提醒，本单不影响您的服务分。"))
    }

    @Test
    fun newReportNeedsAReasonAndThenWaitsForAnAnswer() {
        openEdit("O2024002")
        commit()
        driver.run(300)
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        pickFirstReason()
        assertTrue(driver.texts().contains("乘客辱骂、威胁司机"))
        driver.current.findViewById<EditText>(R.id.reportEditDesc).setText("乘客上车后辱骂司机")
        driver.aSecondLater()
        commit()
        assertTrue(driver.runUntil { driver.current is ReportDetailActivity && driver.texts().contains("乘客上车后辱骂司机") })
        assertTrue(driver.texts().any { it.endsWith("待处理") })
        assertFalse(driver.texts().contains("处理结果"))
    }

    @Test
    fun anOrderIsReportedOnlyOnce() {
        openEdit("O2024001")
        pickFirstReason()
        commit()
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "该订单已举报，请勿重复提交" })
        assertTrue(driver.current is ReportEditActivity)
    }

    companion object {
        const val PHONE = "13800000001"
    }
}
