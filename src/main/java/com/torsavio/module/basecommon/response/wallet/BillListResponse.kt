package com.torsavio.module.basecommon.response.wallet

/** One page of a month's bills, grouped by day, with the month's totals and the day count. */
data class BillListResponse(
    var monthly: BillMonthly? = null,
    var list: List<BillDaily>? = null,
    var total: Int? = null
)
