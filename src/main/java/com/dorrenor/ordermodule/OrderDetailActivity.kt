/*
 * One order of the driver, opened with its number (ORDER_NO_EXTRA): its status, route, passenger,
 * the times of its steps and its remark; once the trip has ended, the fare breakdown in
 * BillItemLayout rows under the total.
 */
package com.dorrenor.ordermodule

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.dorrenor.ordermodule.view.BillItemLayout
import com.dorrenor.ordermodule.view.RemarkView
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.order.FareDetail
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.SubListItem
import com.torsavio.module.basecommon.response.order.TitleItem

@Route(path = "/order/detail")
class OrderDetailActivity : BaseKoinActivity<ViewDataBinding>() {

    private val orderNo: String by lazy { intent.getStringExtra(ORDER_NO_EXTRA) ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun getBarTitle(): String = getString(R.string.str_order_detail)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun isBarDarkMode(): Boolean = true

    override fun initView() {
        findViewById<RemarkView>(R.id.remarkView).content_et.isEnabled = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (orderNo.isEmpty()) {
            finish()
            return
        }
        LxHttpUtil.exec(getApiService().getOrderDetail(orderNo), this, true, onResponse = { detail ->
            detail?.let { showOrder(it) }
        }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = { ToastUtil.show(it.msg) })
    }

    override fun registerListener() {
    }

    private fun showOrder(order: OrderDetail) {
        text(R.id.orderNoTextView, getString(R.string.str_order_no, order.orderNo))
        text(R.id.orderStatusTextView, order.orderStatusShow)
        text(R.id.startAddrTextView, order.startAddr)
        text(R.id.endAddrTextView, order.endAddr)
        text(R.id.passengerTextView, getString(R.string.str_order_passenger,
            order.passengerNickName?.takeIf { it.isNotEmpty() } ?: order.passengerPhone?.takeLast(4) ?: ""))
        time(R.id.createTimeTextView, R.string.str_order_create_time, order.createTime)
        time(R.id.arriveTimeTextView, R.string.str_order_arrive_time, order.arriveTime)
        time(R.id.startTimeTextView, R.string.str_order_start_time, order.startTime)
        time(R.id.endTimeTextView, R.string.str_order_end_time, order.endTime)
        findViewById<RemarkView>(R.id.remarkView).setContent(order.remark)
        if (order.billDetail != null) {
            LxHttpUtil.exec(getApiService().getFareDetail(orderNo), this, onResponse = { fare ->
                fare?.let { showFare(it) }
            }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = { ToastUtil.show(it.msg) })
        }
    }

    /** The total, then each section's title and its items, then the note. */
    private fun showFare(fare: FareDetail) {
        findViewById<View>(R.id.fareCardLayout).visibility = View.VISIBLE
        text(R.id.fareStateTextView, fare.head.operatedTypeShow)
        text(R.id.totalAmountTextView, getString(R.string.str_yuan, fare.head.totalAmount?.toPlainString() ?: "0.00"))
        val container = findViewById<LinearLayout>(R.id.fareContainer)
        container.removeAllViews()
        for (row in fare.getSubList()) {
            when (row) {
                is TitleItem -> container.addView(billRow(row.title, "", R.color.order_text_main))
                is SubListItem -> container.addView(billRow(listOfNotNull(row.title, row.desc?.takeIf { it.isNotEmpty() })
                    .joinToString(" "), getString(R.string.str_yuan, row.amount?.toPlainString() ?: "0.00"), R.color.color_8C96A8))
            }
        }
        container.addView(billRow(getString(R.string.str_order_driver_income),
            getString(R.string.str_yuan, fare.head.driverTotalAmount?.toPlainString() ?: "0.00"), R.color.order_text_main))
        text(R.id.fareTailTextView, fare.tail?.content)
    }

    private fun billRow(title: String?, price: String, colorResId: Int): BillItemLayout =
        BillItemLayout(this, colorResId = colorResId).apply {
            findViewById<TextView>(R.id.change_title).text = title
            findViewById<TextView>(R.id.change_price).text = price
        }

    private fun time(viewId: Int, format: Int, millis: Long?) {
        val view = findViewById<TextView>(viewId)
        view.visibility = if (millis == null) View.GONE else View.VISIBLE
        if (millis != null) view.text = getString(format, TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm"))
    }

    private fun text(viewId: Int, value: CharSequence?) {
        findViewById<TextView>(viewId).text = value ?: ""
    }

    companion object {
        const val ORDER_NO_EXTRA = "ORDER_NO_EXTRA"
    }
}
