package com.bralevex.library.activity.view.progress.cancel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bralevex.library.activity.R
import com.bralevex.library.activity.entity.ActivityRules

/**
 * The driver's cancel rate on a scale from 0 to twice the highest allowed rate: green up to the
 * highest allowed rate, a tick at each allowed rate, and a marker at the driver's rate (green when
 * within the highest allowed rate, red above it).
 */
class CancelRateTargetProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var rate = 0.0
        private set
    var thresholds: List<Double> = emptyList()
        private set
    val max: Double get() = (thresholds.maxOrNull() ?: 10.0) * 2

    /** Whether the rate is within the highest allowed rate. */
    val withinTarget: Boolean get() = thresholds.isNotEmpty() && rate <= thresholds.maxOrNull()!!

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.activity_track) }
    private val okPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.activity_green) }
    private val badPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.activity_red) }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.white) }

    fun setRate(rate: Double, thresholds: List<Double>) {
        this.rate = rate
        this.thresholds = thresholds.sorted()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = 6 * density
        val y = height / 2f
        val start = stroke
        val end = width - stroke
        trackPaint.strokeWidth = stroke
        okPaint.strokeWidth = stroke
        tickPaint.strokeWidth = 2 * density
        canvas.drawLine(start, y, end, y, trackPaint)
        val top = thresholds.maxOrNull() ?: return
        canvas.drawLine(start, y, start + (end - start) * ActivityRules.fraction(top, max), y, okPaint)
        for (t in thresholds) {
            val x = start + (end - start) * ActivityRules.fraction(t, max)
            canvas.drawLine(x, y - stroke / 2, x, y + stroke / 2, tickPaint)
        }
        val x = start + (end - start) * ActivityRules.fraction(rate, max)
        canvas.drawCircle(x, y, stroke, if (withinTarget) okPaint else badPaint)
    }
}
