/*
 * Head summary of operation type and amounts; every field is nullable, defaulting to zero, empty
 * or false.
 */
package com.torsavio.module.basecommon.response.order

import java.math.BigDecimal

data class HeadItem (
    val operatedType: Int? = 0,
    val operatedTypeShow: String? = "",
    val driverTotalAmount: BigDecimal? = BigDecimal.ZERO,
    val spendTotal: BigDecimal? = BigDecimal.ZERO,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val isCapPrice: Boolean? = false
)
