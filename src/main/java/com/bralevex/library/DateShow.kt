package com.bralevex.library

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of a time in milliseconds, as 2024-03-08. */
fun Long.showDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(this))

/** The time of day of a time in milliseconds, as 14:05. */
fun Long.showTime(): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(this))

/** The day and time of day of a time in milliseconds, as 2024-03-08 14:05. */
fun Long.showDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(this))
