package com.bralevex.library

import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Distances as the driver reads them, and dp to pixels.
 */
object ConvertUtil {

    /** Metres to kilometres with one decimal: 1350 is 1.4. */
    @JvmStatic
    fun meterToKm(meters: BigDecimal): BigDecimal = meters.divide(BigDecimal(1000), 1, RoundingMode.HALF_UP)

    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}
