package com.bralevex.library.activity.view.progress.sign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bralevex.library.activity.R

/**
 * One dot a day of a sign-in campaign, joined by a line: orange for a signed day, grey otherwise.
 */
class SignProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Signed or not, for the days so far. */
    var signed: List<Boolean> = emptyList()
        private set
    var days = 0
        private set

    private val density = resources.displayMetrics.density
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.activity_track) }
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.activity_orange) }

    fun setDays(signed: List<Boolean>, days: Int) {
        this.signed = signed
        this.days = days
        invalidate()
    }

    /** The centre of day [index] (from 0) as a fraction of the width. */
    fun positionOf(index: Int): Float {
        if (days <= 1) return 0.5f
        val radius = 6 * density
        val w = width.takeIf { it > 0 } ?: return index / (days - 1f)
        return (radius + (w - 2 * radius) * index / (days - 1f)) / w
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (days == 0) return
        val y = height / 2f
        val radius = 6 * density
        offPaint.strokeWidth = 2 * density
        onPaint.strokeWidth = 2 * density
        canvas.drawLine(radius, y, width - radius, y, offPaint)
        for (i in 0 until days) {
            val x = positionOf(i) * width
            canvas.drawCircle(x, y, radius, if (signed.getOrNull(i) == true) onPaint else offPaint)
        }
    }
}
