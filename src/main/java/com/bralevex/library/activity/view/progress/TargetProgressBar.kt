package com.bralevex.library.activity.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bralevex.library.activity.R
import com.bralevex.library.activity.entity.ActivityRules

/**
 * A bar filled up to the driver's figure, with a dot at each target (orange once reached). The bar
 * runs from 0 to the highest target.
 */
class TargetProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var value = 0.0
        private set
    var targets: List<Double> = emptyList()
        private set
    val max: Double get() = targets.maxOrNull() ?: 0.0

    /** How far the bar is filled, 0 to 1. */
    val fraction: Float get() = ActivityRules.fraction(value, max)

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.activity_track)
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.activity_orange)
        strokeCap = Paint.Cap.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.white) }

    fun setProgress(value: Double, targets: List<Double>) {
        this.value = value
        this.targets = targets.sorted()
        invalidate()
    }

    /** Where a target sits along the bar, 0 to 1. */
    fun positionOf(target: Double): Float = ActivityRules.fraction(target, max)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = 6 * density
        val y = height / 2f
        val start = stroke
        val end = width - stroke
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        canvas.drawLine(start, y, end, y, trackPaint)
        if (fraction > 0f) canvas.drawLine(start, y, start + (end - start) * fraction, y, progressPaint)
        for (target in targets) {
            val x = start + (end - start) * positionOf(target)
            canvas.drawCircle(x, y, stroke, if (value >= target) progressPaint else trackPaint)
            canvas.drawCircle(x, y, stroke / 2, dotPaint)
        }
    }
}
