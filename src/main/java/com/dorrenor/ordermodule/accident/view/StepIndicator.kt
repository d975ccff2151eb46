/*
 * Draws a horizontal row of numbered step indicators joined by thin bars, coloured by whether each
 * step lies before, at or after the current step. Configuration comes from XML attributes read
 * once in init, or later from setCurrentStep and setStepCount, which invalidate so onDraw repaints
 * from the same fields. onDraw spreads the indicators evenly across the padded width. For each
 * step it draws the bar to its right first, then the indicator on top, then the number. onMeasure
 * derives only the height, from the indicator width.
 */
package com.dorrenor.ordermodule.accident.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.dorrenor.ordermodule.R

class StepIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    // 属性变量
    private var stepCount = 7
    /**
     * Zero-based index: lower indices count as completed, this one is active, and higher ones are
     * pending.
     */
    private var currentStep = 0
    private var textSize = 12f // default text size
    private var inactiveTextColor = Color.WHITE // default white
    private var activeTextColor = Color.WHITE // default white
    private var indicatorWidth = 28f // default width
    private var lineHeight = 1f // default line height
    private var completedLineColor =  Color.BLUE // default blue
    private var inactiveLineColor = Color.GRAY // default gray
    // 未在属性中设置时为空
    private var activeDrawable: Drawable? = null
    private var inactiveDrawable: Drawable? = null
    private var completedDrawable: Drawable? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT // default typeface
    }

    init {
        attrs?.let { readAttributes(it) }
        // textSize is pushed into textPaint only after the attributes are read, so an XML text
        // size takes effect; without attrs the 12px default is used.
        textPaint.textSize = textSize
    }

    /**
     * Attributes missing from XML keep the fallback passed to each getter; here the completed line
     * colour falls back to green, while the field starts as blue when no attrs are given.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator)
        try {
            stepCount = typedArray.getInt(R.styleable.StepIndicator_step_count, 7)
            currentStep = typedArray.getInt(R.styleable.StepIndicator_current_step, 0)
            textSize = typedArray.getDimension(R.styleable.StepIndicator_text_size, 12f)
            inactiveTextColor = typedArray.getColor(R.styleable.StepIndicator_inactive_text_color, Color.WHITE)
            activeTextColor = typedArray.getColor(R.styleable.StepIndicator_active_text_color, Color.WHITE)
            indicatorWidth = typedArray.getDimension(R.styleable.StepIndicator_indicator_width, 28f)
            lineHeight = typedArray.getDimension(R.styleable.StepIndicator_line_height, 1f)
            completedLineColor = typedArray.getColor(R.styleable.StepIndicator_completed_line_color, Color.GREEN)
            inactiveLineColor = typedArray.getColor(R.styleable.StepIndicator_inactive_line_color, Color.GRAY)
            activeDrawable = typedArray.getDrawable(R.styleable.StepIndicator_active_drawable)
            inactiveDrawable = typedArray.getDrawable(R.styleable.StepIndicator_inactive_drawable)
            completedDrawable = typedArray.getDrawable(R.styleable.StepIndicator_completed_drawable)
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            typedArray.recycle()
        }
    }

    /**
     * Reused on every draw to hold the bounds of the current indicator.
     */
    private val indicatorRect = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returns early for a non-positive count, which only attributes can produce, since
        // setStepCount keeps the count at least 1.
        if (stepCount <= 0) return
        val cy = height / 2f //center y
        val availableWidth = width - paddingStart - paddingEnd
        val indicatorRadius = indicatorWidth / 2
        // Gap between neighbouring indicators: with 300px available, 7 steps and 28px indicators,
        // (300 - 196) / 6 ≈ 17.3px; a single step has no gap and sits at the start padding.
        val spacing = if (stepCount > 1) {
            ((availableWidth - stepCount * indicatorWidth) / (stepCount - 1)).toFloat()
        } else 0f
        // Centre of the first indicator, half an indicator width in from the start padding.
        var cx = paddingStart.toFloat() + indicatorRadius
        for (i in 0 until stepCount) {
            // draw line
            if (i < stepCount - 1) {
                // The bar runs from this indicator's right edge to the next one's left edge: with
                // the numbers above, cx 14 gives 28 to 14 + 28 + 17.3 - 14 ≈ 45.3, and the next
                // centre at 59.3 has its left edge at 45.3.
                val lineStartX = cx + indicatorRadius
                val lineEndX = cx + indicatorWidth + spacing - indicatorRadius
                // The bar after step i takes the completed colour once step i is done.
                paint.color = if (i < currentStep) completedLineColor else inactiveLineColor
                canvas.drawRect(
                    lineStartX, cy - lineHeight / 2, lineEndX, cy + lineHeight / 2, paint
                )
            }
            // draw indicator
            // 绘制指示器（优先使用Drawable，无则fallback到圆形）
            indicatorRect.set(
                cx - indicatorRadius,
                cy - indicatorRadius,
                cx + indicatorRadius,
                cy + indicatorRadius
            )

            // Each state prefers its drawable, scaled to the indicator square, and otherwise draws
            // a filled circle of the same size.
            when {
                i < currentStep -> {
                    // 已完成
                    completedDrawable?.let {
                        it.bounds = indicatorRect.toRect()
                        it.draw(canvas)
                    } ?: run {
                        paint.color = completedLineColor
                        canvas.drawCircle(cx, cy, indicatorRadius, paint)
                    }
                }
                i == currentStep -> {
                    // 当前步骤
                    activeDrawable?.let {
                        it.bounds = indicatorRect.toRect()
                        it.draw(canvas)
                    } ?: run {
                        // With no active drawable the current step is always a blue circle; no
                        // attribute sets this colour.
                        paint.color = Color.BLUE
                        canvas.drawCircle(cx, cy, indicatorRadius, paint)
                    }
                }
                else -> {
                    // 未完成
                    inactiveDrawable?.let {
                        it.bounds = indicatorRect.toRect()
                        it.draw(canvas)
                    } ?: run {
                        paint.color = inactiveLineColor
                        canvas.drawCircle(cx, cy, indicatorRadius, paint)
                    }
                }
            }

            // draw text if step >= current step
            if (i >= currentStep) {
                val textColor = if (i == currentStep) activeTextColor else inactiveTextColor
                textPaint.color = textColor
                // Shifts the baseline by half the sum of ascent, which is negative, and descent,
                // so the glyphs are centred vertically on cy.
                val textY = cy - ((textPaint.ascent() + textPaint.descent()) / 2)
                canvas.drawText((i + 1).toString(), cx, textY, textPaint)
            }

            // move cx
            cx += indicatorWidth + spacing
        }
    }
    // 辅助函数：转 RectF 到 Rect
    private fun RectF.toRect(): Rect = Rect(
        left.toInt(), top.toInt(), right.toInt(), bottom.toInt()
    )

    /**
     * Height is 1.5 times the indicator width (28 → 42px), honoured under wrap_content and limited
     * by the spec. Width is always the spec size, so a wrap_content width takes all the space
     * offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 动态计算 wrap_content 的高度
        val desiredHeight = (indicatorWidth * 1.5).toInt()
        // 支持 wrap_content
        val finalHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), finalHeight)
    }

    fun setCurrentStep(step: Int) {
        // Clamped to a valid index: with 7 steps, 9 becomes 6 and negatives become 0.
        currentStep = step.coerceIn(0, stepCount - 1)
        invalidate()
    }

    fun setStepCount(count: Int) {
        // The count is kept at least 1, but currentStep is not re-clamped, so an index at or past
        // the new count draws every step as completed.
        stepCount = count.coerceAtLeast(1)
        invalidate()
        requestLayout()
    }
}
