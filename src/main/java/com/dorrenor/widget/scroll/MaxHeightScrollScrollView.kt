package com.dorrenor.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.dorrenor.widget.R

/**
 * A scroll view that grows with its content up to a maximum height (attribute scroll_maxHeight,
 * 200dp when absent) and scrolls beyond it.
 */
class MaxHeightScrollScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollScrollView)
        maxHeight = array.getDimensionPixelSize(
            R.styleable.MaxHeightScrollScrollView_scroll_maxHeight,
            (200 * resources.displayMetrics.density).toInt()
        )
        array.recycle()
    }

    fun getMaxHeight(): Int = maxHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> heightMeasureSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                minOf(MeasureSpec.getSize(heightMeasureSpec), maxHeight), MeasureSpec.AT_MOST
            )
            else -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
