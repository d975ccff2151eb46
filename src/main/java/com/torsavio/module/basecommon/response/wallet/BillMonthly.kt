package com.torsavio.module.basecommon.response.wallet

import java.math.BigDecimal

/** A month's totals for one bill list (all, income or outlay), in fen. */
data class BillMonthly(
    var incomeMoneyTotal: BigDecimal? = null,
    var remainMoneyTotal: BigDecimal? = null
)
