package com.bralevex.library.util.base

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates to text and back by pattern, in the device's time zone. */
object DateUtils {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** A new formatter for [pattern] (formatters are not shared between threads). */
    @JvmStatic
    fun get(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun toString(pattern: String, date: Date): String = get(pattern).format(date)

    /** e.g. "2024-05-01 08:30:00". */
    @JvmStatic
    fun date2String(date: Date): String = toString(DEFAULT_PATTERN, date)

    /** The date [text] gives by [pattern], or null when it does not match. */
    @JvmStatic
    fun parse(pattern: String, text: String): Date? = try {
        get(pattern).parse(text)
    } catch (e: ParseException) {
        null
    }
}
