package com.dmap.api

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops taps coming within [ClickAspect.MIN_CLICK_INTERVAL_MS] (500 ms) of
 * the last one it passed on.
 */
abstract class SingleClickListener : View.OnClickListener {

    private var lastClick = 0L

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= ClickAspect.MIN_CLICK_INTERVAL_MS) {
            lastClick = now
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)
}
