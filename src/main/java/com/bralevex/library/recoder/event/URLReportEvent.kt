package com.bralevex.library.recoder.event

/**
 * A recording of an order that was stored while it was made, under its object key.
 */
data class URLReportEvent(val orderId: String, val url: String?)
