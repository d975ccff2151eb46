package com.bralevex.library.order.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevex.library.order.databinding.ReportListItemViewBinding
import com.bralevex.library.order.report.bean.OrderReport
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An order report as the list shows it (reason, time and state, the order and its route); the
 * edit screen shows the order alone with [setOrder].
 */
class ReportListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ReportListItemViewBinding =
        ReportListItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setReport(report: OrderReport) {
        binding.reportListReason.text = report.reason
        binding.reportListTime.visibility = VISIBLE
        binding.reportListTime.text = listOfNotNull(report.statusText(), report.createTime?.let { format(it) }).joinToString("  ")
        showOrder(report.orderNo, report.startAddr, report.endAddr, report.orderTime)
    }

    fun setOrder(orderNo: String?, startAddr: String?, endAddr: String?, orderTime: Long?) {
        binding.reportListReason.text = "举报订单"
        binding.reportListTime.visibility = GONE
        showOrder(orderNo, startAddr, endAddr, orderTime)
    }

    private fun showOrder(orderNo: String?, startAddr: String?, endAddr: String?, orderTime: Long?) {
        binding.reportListOrderTime.text = "订单号：${orderNo ?: ""}" + (orderTime?.let { "  ${format(it)}" } ?: "")
        binding.reportListAddressStart.text = "起点：${startAddr ?: ""}"
        binding.reportListAddressEnd.text = "终点：${endAddr ?: ""}"
    }

    private fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
