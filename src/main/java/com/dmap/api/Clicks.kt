package com.dmap.api

import android.view.View

/**
 * Sets a click action through a [SingleClickListener], which ignores repeated taps within
 * [ClickAspect.MIN_CLICK_INTERVAL_MS], so a double tap does not open a screen or send a request
 * twice.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        @Suppress("UNCHECKED_CAST")
        override fun onSingleClick(v: View) = block(v as T)
    })
}

/** Same guard for a listener object; null removes the click action. */
fun View.click(listener: View.OnClickListener?) {
    if (listener == null) setOnClickListener(null) else click { v: View -> listener.onClick(v) }
}
