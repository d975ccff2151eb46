package com.bralevex.library.covid.bean

/**
 * One item of a health report form, named by [key] (temperature, photo, healthCode, ...).
 * [maxCount] is the number of photos an item takes, [video] makes it a video item, [number] a
 * numeric text item and [options] are the choices of a choice item.
 */
data class HealthReportItem(
    var key: String = "",
    var name: String? = null,
    var desc: String? = null,
    var hint: String? = null,
    var must: Boolean = false,
    var maxCount: Int = 1,
    var video: Boolean = false,
    var number: Boolean = false,
    var options: List<String>? = null
)

/** The items a report of one type asks for. */
data class HealthReportForm(
    var type: String? = null,
    var title: String? = null,
    var items: List<HealthReportItem> = emptyList()
)

/**
 * A submitted health report: text and choice answers in [values], photos and videos in [media],
 * both by item key, with the items of its form.
 */
data class HealthReport(
    var reportNo: String? = null,
    var type: String? = null,
    var title: String? = null,
    var status: Int = STATUS_REVIEWING,
    var failReason: String? = null,
    var createTime: Long? = null,
    var values: Map<String, String>? = null,
    var media: Map<String, List<String>>? = null,
    var items: List<HealthReportItem>? = null
) {
    companion object {
        /** 审核中 */
        const val STATUS_REVIEWING = 1

        /** 审核通过 */
        const val STATUS_PASSED = 2

        /** 审核未通过 */
        const val STATUS_REJECTED = 3
    }
}
