package com.torsavio.module.basecommon.response.driver

import java.math.BigDecimal

/**
 * The driver's day so far: finished orders, money earned (yuan) and time online (hours).
 */
data class TodaySummary(
    var orderCount: Int? = null,
    var amount: BigDecimal? = null,
    var time: BigDecimal? = null
)
