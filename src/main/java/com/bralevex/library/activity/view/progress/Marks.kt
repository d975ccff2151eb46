/*
 * Marks under a progress bar (a target and its reward, a sign-in day and its reward): each sits in
 * a FrameLayout row, centred on its place along the bar and kept inside the row.
 */
package com.bralevex.library.activity.view.progress

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** A vertical column that a merge layout of one mark is inflated into. */
internal fun markColumn(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
}

/** Marks placed in one or two rows at fractions (0..1) of the bar. */
internal class MarkRows(private val row: FrameLayout, private val overlapRow: FrameLayout? = null) {

    private val marks = mutableListOf<Pair<View, Float>>()

    fun clear() {
        marks.clear()
        row.removeAllViews()
        overlapRow?.removeAllViews()
    }

    /** Adds a mark; one that would crowd the mark before it in the row goes to the second row. */
    fun add(mark: View, fraction: Float) {
        val last = marks.lastOrNull { it.first.parent == row }
        val target = if (overlapRow != null && last != null && fraction - last.second < MIN_GAP) overlapRow else row
        target.addView(mark, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        marks.add(mark to fraction)
    }

    /** Moves the marks to their places; called after the rows are laid out. */
    fun place() {
        for ((mark, fraction) in marks) {
            val width = (mark.parent as? View)?.width ?: continue
            val x = fraction * width - mark.width / 2f
            mark.translationX = x.coerceIn(0f, (width - mark.width).coerceAtLeast(0).toFloat())
        }
    }

    companion object {
        const val MIN_GAP = 0.2f
    }
}
