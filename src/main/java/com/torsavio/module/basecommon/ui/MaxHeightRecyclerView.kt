/*
 * Caps a RecyclerView's height by rewriting the height measure spec before RecyclerView measures
 * itself. The cap comes from the skioMaxHeight attribute or from the maxHeight setter, and a value
 * of 0 leaves measuring unchanged.
 */
package com.torsavio.module.basecommon.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.module.basecommon.R

//带有最大高度的RecyclerView
class MaxHeightRecyclerView : RecyclerView {
    private var maxHeightValue = 0

    /**
     * Changing the value requests a new layout so the cap applies on the next measure; setting the
     * same value does nothing.
     */
    var maxHeight: Int
        get() = maxHeightValue
        set(maxHeight) {
            if (maxHeightValue != maxHeight) {
                maxHeightValue = maxHeight
                requestLayout()
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyle, 0)
            // When the attribute is absent, or attrs is null, the value stays 0, which means no
            // cap.
            maxHeightValue = ta.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_skioMaxHeight, 0)
            ta.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Example: maxHeight 600 with 20 padding top and bottom gives max 560. A spec of AT_MOST
        // 800 becomes AT_MOST 560, EXACTLY 400 stays 400, and UNSPECIFIED becomes AT_MOST 560.
        if (maxHeight > 0) {
            var heightSpec = heightSpec
            val max = maxHeight - paddingTop - paddingBottom
            when (MeasureSpec.getMode(heightSpec)) {
                MeasureSpec.AT_MOST ->                     // exact值小于max时，会正常使用；为大于时，会改用max
                    heightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightSpec), max),
                        MeasureSpec.AT_MOST
                    )
                MeasureSpec.EXACTLY ->                     // 同AT_MOST，exact值小于max时正常使用，大于时会被裁减
                    heightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightSpec), max),
                        MeasureSpec.EXACTLY
                    )
                MeasureSpec.UNSPECIFIED ->                     // 没有限定值时的测量模式，此时限定蓝高度为最大值
                    heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            }
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
