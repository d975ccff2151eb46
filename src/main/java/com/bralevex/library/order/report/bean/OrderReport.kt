package com.bralevex.library.order.report.bean

/** A reason a driver can report an order for. */
data class ReportReasonBean(var id: Int = 0, var reason: String? = null)

/**
 * The driver's report on one order: the order's route and time, the reason, what the driver wrote
 * and the pictures, and the platform's answer once handled.
 */
data class OrderReport(
    var reportNo: String? = null,
    var orderNo: String? = null,
    var startAddr: String? = null,
    var endAddr: String? = null,
    var orderTime: Long? = null,
    var reasonId: Int = 0,
    var reason: String? = null,
    var desc: String? = null,
    var images: List<String>? = null,
    var createTime: Long? = null,
    var status: Int = STATUS_PENDING,
    var feedback: String? = null,
    var feedbackTime: Long? = null
) {
    fun statusText(): String = when (status) {
        STATUS_PROCESSING -> "处理中"
        STATUS_DONE -> "已处理"
        else -> "待处理"
    }

    companion object {
        const val STATUS_PENDING = 0
        const val STATUS_PROCESSING = 1
        const val STATUS_DONE = 2
    }
}

/** One page of the driver's reports and how many there are in all. */
data class OrderReportList(var list: List<OrderReport> = emptyList(), var total: Int = 0)
