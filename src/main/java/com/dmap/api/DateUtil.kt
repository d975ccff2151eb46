package com.dmap.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    private const val PATTERN = "yyyy-MM-dd HH:mm"

    /** Formats epoch milliseconds as local date and time, e.g. "2024-05-01 08:30". */
    @JvmStatic
    fun format(timeMillis: Long): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date(timeMillis))
}
