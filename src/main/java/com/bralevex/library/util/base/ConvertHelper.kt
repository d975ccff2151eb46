package com.bralevex.library.util.base

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Money as the backend sends it (fen, as text or BigDecimal) and as the screens show it (yuan with
 * two decimals, e.g. "1234" fen is "12.34"); typed amounts (yuan text) back to fen.
 */
object ConvertHelper {

    private val HUNDRED = BigDecimal(100)

    /** Fen text to yuan; empty or unreadable text is 0. */
    @JvmStatic
    fun fen2yuanDec(fen: String?): BigDecimal =
        (fen?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(HUNDRED, 2, RoundingMode.HALF_UP)

    /** Fen text to yuan text with two decimals, with thousands separators when [split]. */
    @JvmStatic
    @JvmOverloads
    fun fen2yuan(fen: String?, split: Boolean = false): String {
        val yuan = fen2yuanDec(fen).toPlainString()
        return if (split) formatMoneySplite(yuan) else yuan
    }

    /** Yuan text with two decimals ("5" is "5.00"); unreadable text is "0.00". */
    @JvmStatic
    fun formatYuan(yuan: String?): String =
        (yuan?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** Fen to yuan text with two decimals. */
    @JvmStatic
    fun format(fen: BigDecimal?): String = fen2yuan((fen ?: BigDecimal.ZERO).toPlainString())

    /** Fen text to signed yuan text: "+12.34" for income (0 too), "-12.34" for outlay, when [withSign]. */
    @JvmStatic
    fun formatAmount(fen: String?, withSign: Boolean): String {
        val yuan = fen2yuanDec(fen)
        return if (withSign && yuan.signum() >= 0) "+" + yuan.toPlainString() else yuan.toPlainString()
    }

    /** Yuan text with thousands separators and two decimals: "12345.6" is "12,345.60". */
    @JvmStatic
    fun formatMoneySplite(yuan: String?): String =
        DecimalFormat("#,##0.00").format((removeSplit(yuan).toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP))

    /** Takes the thousands separators out again. */
    @JvmStatic
    fun removeSplit(money: String?): String = money?.replace(",", "")?.trim() ?: ""

    /** A typed amount in yuan ("12.3", "1,000") to fen; unreadable text is 0. */
    @JvmStatic
    fun parseMoney(yuan: String?): BigDecimal =
        (removeSplit(yuan).toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP)
}
