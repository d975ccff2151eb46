/*
 * Distances as the screens show them: metres below a kilometre ("850米"), kilometres with one
 * decimal above ("2.4公里").
 */
package com.bralevex.library.util.base

import java.math.BigDecimal
import java.math.RoundingMode

object ConvertUtil {

    private val THOUSAND = BigDecimal(1000)

    @JvmStatic
    fun convertMeter2String(meters: BigDecimal): String =
        if (meters < THOUSAND) "${meters.setScale(0, RoundingMode.HALF_UP).toPlainString()}米"
        else "${meters.divide(THOUSAND, 1, RoundingMode.HALF_UP).toPlainString()}公里"
}
