package com.bralevex.library.util.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given colour and size (in pixels).
 */
class SDTextSizeSpan(private val color: Int, private val size: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.textSize = size.toFloat()
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = size.toFloat()
    }
}
