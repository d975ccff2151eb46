package com.bralevex.library

import android.view.View
import android.widget.TextView

/** Small view animations. */
object ViewAnimator {

    /**
     * Turns the arrow of [view] half round, or back: the end drawable of a text view (a rotate
     * drawable, turned by its level), else the view itself.
     */
    @JvmStatic
    fun toggleRotation(view: View) {
        val arrow = (view as? TextView)?.let { it.compoundDrawablesRelative[2] ?: it.compoundDrawables[2] }
        if (arrow != null) {
            arrow.level = if (arrow.level == 0) 10000 else 0
        } else {
            view.animate().rotation(if (view.rotation == 0f) 180f else 0f).setDuration(200).start()
        }
    }
}
