/*
 * Animated loading spinner: eight white circles sit on a ring of radius 45 px, each filled with a
 * radial gradient that fades to transparent. Each circle takes the next value from two counters
 * that move together, one for alpha and one for radius. Each counter cycles through nine values
 * while only eight circles are drawn per frame, so the brightest, largest circle moves one slot
 * clockwise every frame. Attaching starts a 100 ms redraw loop on the main-thread handler and
 * detaching cancels it. Drawing relies on the offsets that onMeasure computes.
 */
package com.dorrenor.widget.dialog.loading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class LoadingView : View {

    private lateinit var smallCirclePaint: Paint

    private var measuredWidth = 0
    private var measuredHeight = 0

    private val handler = Handler(Looper.getMainLooper())
    private val circleCount = 8 // 基础次序循环计数
    private var colorIndex = circleCount - 1 // 次序循环计数2
    private var sizeIndex = circleCount - 1 // 次序循环计数3
    private var baseAlpha = 255 - 8 * 20 // 起始透明度基数
    private val orbitRadius = 45f // 轨迹半径
    private var circleSize = 35 // 基础圆形大小
    private val baseColor = Color.parseColor("#ffffff") // 基础颜色
    private val endColor = Color.parseColor("#00FFFFFF") // 渐变结束颜色

    // 由圆形大小和内边距算出的偏移
    private var offsetLeft = 0
    private var offsetTop = 0
    private var offsetRight = 0
    private var offsetBottom = 0

    private var gradientPositions = FloatArray(2)
    private var gradientColors = IntArray(2)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {

        initPaints()
    }

    private fun initPaints() {

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Converts the 35 dp base size to pixels with rounding, for example 35 * 2.0 + 0.5 gives
        // 70 px; it feeds only the offsets, not the drawn radii.
        circleSize = (circleSize * context.resources.displayMetrics.density + 0.5f).toInt()

        smallCirclePaint = Paint().also {
            it.isAntiAlias = true
            it.isDither = true
            it.style = Paint.Style.FILL
        }

        gradientColors[1] = endColor
        // The first color is set per circle in onDraw; these stops keep it solid to 40% of the
        // radius and fade it to transparent white by 60%, so the outer part of each circle is
        // clear.
        gradientPositions[0] = 0.4f
        gradientPositions[1] = 0.6f
    }

    /**
     * colorIndex resets only after it exceeds 8, so it cycles 0..8 and gives alpha 95 to 255 in
     * steps of 20. Starting at 7, the first circle gets 235 and the second 255, then the next call
     * wraps to 95.
     */
    @ColorInt
    private fun nextColor(): Int {
        if (colorIndex > circleCount) {

            colorIndex = 0
        }
        return (baseAlpha + colorIndex++ * 20).let { alpha ->
            Color.argb(
                alpha,
                Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)
            )
        }
    }

    /**
     * Radius counter, kept in step with colorIndex: indices 0..8 give radii 10 to 26 px, so the
     * most opaque circle is also the largest.
     */
    private fun nextSize(): Float {
        if (sizeIndex > circleCount) {
            sizeIndex = 0
        }
        return (sizeIndex++ * 2 + 10).toFloat()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        repeat(circleCount) { index ->

            val rotationAngle = 360 * (1.0 / circleCount * index)

            gradientColors[0] = nextColor()

            val circleRadius = nextSize()

            // Angle 0 is at the top and angles grow clockwise: x = 45 + 45·sin and y = 45 − 45·cos
            // span 0..90 px, so index 0 lands at (45, 0) and index 2 (90°) at (90, 45). The
            // integer-averaged offsets then shift the ring, for example by 35 px at density 2 with
            // no padding.
            val circleCenterX = abs(sin(
                abs(rotationAngle * Math.PI / 180).toFloat().toDouble()
            ) * orbitRadius + orbitRadius).toFloat() + (offsetLeft + offsetRight) / 2

            val circleCenterY =
                abs(orbitRadius - cos(abs(rotationAngle * Math.PI / 180).toFloat().toDouble()) * orbitRadius).toFloat() + (offsetTop + offsetBottom) / 2

            val gradient = RadialGradient(
                circleCenterX,
                circleCenterY,
                circleRadius,
                gradientColors,
                gradientPositions,
                Shader.TileMode.MIRROR
            )

            smallCirclePaint.shader = gradient

            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, smallCirclePaint)
        }
    }

    private fun scheduleFrame() {

        // Redraws every 100 ms from attach until detach.
        handler.postDelayed({
            invalidate()
            scheduleFrame()
        }, 100L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        scheduleFrame()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removes every pending frame callback, which ends the self-reposting chain started in
        // onAttachedToWindow.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Each offset is half the circle size plus half that side's padding; at density 2 with no
        // padding each is 35, so an unconstrained view measures 90 + 35 + 35 = 160 px.
        offsetLeft = circleSize / 2 + 0 + paddingLeft / 2
        offsetTop = circleSize / 2 + 0 + paddingTop / 2
        offsetRight = circleSize / 2 + 0 + paddingRight / 2
        offsetBottom = circleSize / 2 + 0 + paddingBottom / 2

        // Any mode other than EXACTLY, including AT_MOST, is replaced by the computed size.
        val newWidthMeasureSpec = if (widthMode != MeasureSpec.EXACTLY) {
            measuredWidth = (orbitRadius * 2 + offsetLeft + offsetRight).toInt()
            MeasureSpec.makeMeasureSpec(
                measuredWidth,
                MeasureSpec.EXACTLY
            )
        } else {
            widthMeasureSpec
        }

        val newHeightMeasureSpec = if (heightMode != MeasureSpec.EXACTLY) {
            measuredHeight = (orbitRadius * 2 + offsetTop + offsetBottom).toInt()
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
