/*
 * Draws a fixed 103dp radar-style indicator: an outer white ring, a filled disc with two inner
 * rings and a centre dot, and a hand that turns around the centre. An ObjectAnimator created in
 * setUp drives degree from 0 to 360 every 2 seconds without end through setDegree, and each step
 * redraws. While isTest is true, a sweep-gradient glow turns with the hand. startAnimate and
 * endAnimate switch that flag and start or end the animator. onMeasure fixes the size and sets
 * centerX and centerY, which onDraw uses for every shape.
 */
package com.dorrenor.demo.personmodule.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.dorrenor.demo.personmodule.R
import com.dorrenor.widget.view.BaseSubView

class TestingView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseSubView(mContext, attrs, defStyleAttr) {

    /**
     * These dp sizes are converted to pixels once, when the view is constructed.
     */
    private var strokeWidth1 = SizeUtils.dp2px(3f).toFloat()
    private var strokeWidth2 = SizeUtils.dp2px(1f).toFloat()
    private var radius1 = SizeUtils.dp2px(42.5f).toFloat()
    private var radius2 = SizeUtils.dp2px(33f).toFloat()
    private var radius3 = SizeUtils.dp2px(20.5f).toFloat()
    private var radius4 = SizeUtils.dp2px(4.5f).toFloat()

    private var mPaint: Paint? = null
    private var degree = 0f
    private var mAnimator: ValueAnimator? = null
    /**
     * Starts as true, so the glow is drawn even before startAnimate is called.
     */
    private var isTest = true

    // Called by the animator through the "degree" property, which reflection finds only on a
    // public setter
    @Keep
    fun setDegree(degree: Float) {
        this.degree = degree
        // A redraw is requested on every animation step, which is what makes the hand turn.
        invalidate()
    }

    override fun setUp(context: Context, attrs: AttributeSet?) {
        mPaint = Paint().apply {
            isAntiAlias = true
        }
        mPaint?.strokeCap = Paint.Cap.ROUND
        // Linear and repeating: for example, 500 ms into a cycle degree is 90, and the hand points
        // right.
        mAnimator = ObjectAnimator.ofFloat(this, "degree", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    fun endAnimate() {
        // With the flag cleared, the next draw leaves out the sweep glow and shows only the hand.
        isTest = false
        mAnimator?.currentPlayTime.apply {
            mAnimator?.end()
        }
    }
    fun startAnimate() {
        isTest = true
        mAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ending the animator here stops it from driving setDegree on a view that is no longer
        // attached to a window.
        mAnimator?.end()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint?.apply {
            // Clears the gradient left over from the previous frame; without this, the ring and
            // discs below would be painted with the sweep shader.
            shader = null
            color = ContextCompat.getColor(context, R.color.white)
            strokeWidth = strokeWidth1
            style = Paint.Style.STROKE
            // With the 103dp size, centerY is 51.5dp, so this ring has a radius of 48.5dp and its
            // 3dp stroke sits inside the view's edge.
            canvas?.drawCircle(centerX, centerY, centerY - strokeWidth1, this)
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            style = Paint.Style.FILL
            canvas?.drawCircle(centerX, centerY, radius1, this)
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = strokeWidth2
            canvas?.drawCircle(centerX, centerY, radius2, this)
            canvas?.drawCircle(centerX, centerY, radius3, this)
            style = Paint.Style.FILL
            canvas?.drawCircle(centerX, centerY, radius4, this)
            canvas?.save()
            // The -90 offset makes degree 0 point up; the rotation stays in effect until restore.
            canvas?.rotate(-90f + degree, centerX, centerY)
            // The line runs from the centre to 100dp on x, a length of 48.5dp, so the hand reaches
            // the outer ring.
            canvas?.drawLine(centerX, centerY, centerX * 2 - strokeWidth1, centerY, this)
            if (isTest) {
                // In the rotated frame the gradient starts transparent at the hand and grows
                // brighter clockwise, so its brightest part lies just behind the hand. It is
                // rebuilt on every draw, hence the DrawAllocation suppression.
                val sweepGradient = SweepGradient(
                        centerX,
                        centerY,
                        intArrayOf(
                                Color.parseColor("#00FFFFFF"),
                                Color.parseColor("#80FFFFFF"),
                                Color.parseColor("#CCFFFFFF")
                        ),
                        floatArrayOf(0f, 0.5f, 1f)
                )
                shader = sweepGradient
                canvas?.drawCircle(centerX, centerY, radius1, this)
            }
            // The rotation saved above is undone whether or not the sweep is drawn.
            canvas?.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is always 103dp square, whatever the parent's measure specs ask for.
        val width = SizeUtils.dp2px(103f)
        val height = SizeUtils.dp2px(103f)
        setMeasuredDimension(width, height)
        centerX = width / 2f
        centerY = height / 2f
    }

}
