package com.dmap.api

import android.os.SystemClock
import android.view.View

/** Clicks that come sooner than this after the last accepted one are dropped. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * Sets a click action that ignores repeated taps within [CLICK_INTERVAL_MS], so a double tap does
 * not open a screen or send a request twice.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= CLICK_INTERVAL_MS) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Same guard for a listener object; null removes the click action. */
fun View.click(listener: View.OnClickListener?) {
    if (listener == null) setOnClickListener(null) else click { v: View -> listener.onClick(v) }
}
