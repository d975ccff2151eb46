/*
 * Draws a vertical three-step track: three status icons stacked at the top, middle and bottom,
 * joined by four vertical line segments whose colors follow the step statuses. initResources loads
 * a placeholder icon for every step and resolves the three colors once. setStatus swaps each
 * step's icon and line color and asks for a redraw. onMeasure sizes the view from the current
 * icons plus room for four segments, and onDraw splits the remaining height into four equal gaps
 * between the icons.
 */
package com.dorrenor.demo.personmodule.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.dorrenor.demo.personmodule.R

class WithdrawStatusView : View {

    /**
     * Per-step state; each value picks both the step's icon and the color of the line drawn below
     * it.
     */
    enum class STATUS {
        unknow, successed, error
    }

    /**
     * Pixel length reserved for each line segment when the height is wrap-sized; measureHeight
     * adds four of them.
     */
    private val LINE_HEIGHT = SizeUtils.dp2px(20f)
    private val LINE_WIDTH = SizeUtils.dp2px(1.5f)

    private var mPaint: Paint? = null
    private var mBit1: Bitmap? = null
    private var mBit2: Bitmap? = null
    private var mBit3: Bitmap? = null
    /**
     * Line colors per step. They stay null until setStatus is called, and until then onDraw falls
     * back to COLOR_UNKNOWN.
     */
    private var mLine1Color1: Int? = null
    private var mLine1Color2: Int? = null
    private var mLine1Color3: Int? = null


    private var COLOR_UNKNOWN: Int? = null
    private var COLOR_SUCCEED: Int? = null
    private var COLOR_ERROR: Int? = null
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        initResources(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context)
    }

    /**
     * All three icons start as the unknown drawable, so onMeasure and onDraw have bitmaps even if
     * setStatus is never called.
     */
    private fun initResources(context: Context) {
        mPaint = Paint()
        mContext = context
        mBit1 = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.withdraw_status_unknow)
        mBit2 = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.withdraw_status_unknow)
        mBit3 = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.withdraw_status_unknow)

        COLOR_UNKNOWN = ContextCompat.getColor(context, R.color.color_divider2)
        COLOR_SUCCEED = ContextCompat.getColor(context, R.color.color_withdraw_done)
        COLOR_ERROR = ContextCompat.getColor(context, R.color.color_withdraw_fail)
    }

    /**
     * AT_MOST and UNSPECIFIED both return the widest icon plus horizontal padding; only EXACTLY
     * uses the size from the spec.
     */
    private fun measureWidth(defaultWidth: Int, measureSpec: Int): Int {
        var result = defaultWidth
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                result = defaultWidth + paddingLeft + paddingRight
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }

    private fun measureHeight(defaultHeight: Int, measureSpec: Int): Int {
        var result = defaultHeight
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // Room for the three icons, the vertical padding and the four line segments.
                result =
                    defaultHeight + paddingTop + paddingBottom + LINE_HEIGHT * 4
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        val height = measuredHeight
        // Icons are pinned to the left edge: the first at the top, the second centered vertically,
        // the third flush with the bottom.
        canvas.drawBitmap(mBit1!!, 0F, 0F, mPaint)
        canvas.drawBitmap(mBit2!!, 0F, (height / 2).toFloat() - mBit2!!.height.toFloat() / 2, mPaint)
        canvas.drawBitmap(mBit3!!, 0F, height.toFloat() - mBit3!!.height, mPaint)

        // The free height is split into four equal gaps, two above and two below the middle icon.
        // Example: with 30 px icons and a 330 px view, (330 - 90) / 4 = 60. The lines run 30–90
        // and 90–150, the middle icon fills 150–180, the lines run 180–240 and 240–300, and the
        // last icon fills 300–330. The lines meet the middle icon exactly when the top and bottom
        // icons are the same height.
        val iconEvery = (height - (mBit1!!.height + mBit2!!.height + mBit3!!.height)) / 4

        val line1Top1 = mBit1!!.height
        val line2Top1 = line1Top1 + iconEvery
        val line1Top2 = line2Top1 + iconEvery + mBit2!!.height
        val line2Top2 = line1Top2 + iconEvery


        // Lines are centered on the view's width, so they line up with the icons only when the
        // view is about as wide as the icons.
        val startX = width / 2 - LINE_WIDTH / 2

        //////////// line 1
        mPaint?.strokeWidth = LINE_WIDTH.toFloat()
        // Both segments below the first icon take the first step's color.
        mPaint?.color = mLine1Color1 ?: COLOR_UNKNOWN!!
        canvas.drawLine(
            startX.toFloat(),
            line1Top1.toFloat(),
            startX.toFloat(),
            line1Top1.toFloat() + iconEvery,
            mPaint!!
        )
        ////////////// line 2
        mPaint?.color = mLine1Color1 ?: COLOR_UNKNOWN!!
        canvas.drawLine(
            startX.toFloat(),
            line2Top1.toFloat(),
            startX.toFloat(),
            line2Top1.toFloat() + iconEvery,
            mPaint!!
        )
        ////////////// line 3
        mPaint?.color = mLine1Color2 ?: COLOR_UNKNOWN!!
        // The segment leaving the middle icon takes the second step's color, and the segment
        // reaching the bottom icon takes the third step's.
        canvas.drawLine(
            startX.toFloat(),
            line1Top2.toFloat(),
            startX.toFloat(),
            line1Top2.toFloat() + iconEvery,
            mPaint!!
        )
        ////////////// line 4
        mPaint?.color = mLine1Color3 ?: COLOR_UNKNOWN!!
        canvas.drawLine(
            startX.toFloat(),
            line2Top2.toFloat(),
            startX.toFloat(),
            line2Top2.toFloat() + iconEvery,
            mPaint!!
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sized from whichever bitmaps are current, so icons of another size set by setStatus
        // change the result only on a later measure pass.
        val maybeWidth = Math.max(mBit1!!.width, mBit2!!.width)
        val maxWidth = maybeWidth.coerceAtLeast(mBit3!!.width)
        val maxHeight = mBit1!!.height + mBit2!!.height + mBit3!!.height

        setMeasuredDimension(
            measureWidth(maxWidth, widthMeasureSpec),
            measureHeight(maxHeight, heightMeasureSpec)
        )
    }

    /**
     * Each argument sets one step's icon and line color, and every call decodes the bitmaps from
     * resources again.
     */
    fun setStatus(status1: STATUS, status2: STATUS, status3: STATUS) {

        when (status1) {
            STATUS.unknow -> {
                mBit1 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_unknow
                )
                mLine1Color1 = COLOR_UNKNOWN
            }
            STATUS.error -> {
                mBit1 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_error
                )
                mLine1Color1 = COLOR_ERROR
            }
            STATUS.successed -> {
                mBit1 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_ok
                )
                mLine1Color1 = COLOR_SUCCEED
            }
        }

        when (status2) {
            STATUS.unknow -> {
                mBit2 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_unknow
                )
                mLine1Color2 = COLOR_UNKNOWN
            }
            STATUS.error -> {
                mBit2 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_error
                )
                mLine1Color2 = COLOR_ERROR
            }
            STATUS.successed -> {
                mBit2 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_ok
                )
                mLine1Color2 = COLOR_SUCCEED
            }
        }

        when (status3) {
            STATUS.unknow -> {
                mBit3 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_unknow
                )
                mLine1Color3 = COLOR_UNKNOWN
            }
            STATUS.error -> {
                mBit3 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_error
                )
                mLine1Color3 = COLOR_ERROR
            }
            STATUS.successed -> {
                mBit3 = BitmapFactory.decodeResource(
                    mContext!!.resources,
                    R.drawable.withdraw_status_ok
                )
                mLine1Color3 = COLOR_SUCCEED
            }
        }

        // postInvalidate may be called from any thread; the next onDraw uses the new icons and
        // colors.
        postInvalidate()
    }

}
