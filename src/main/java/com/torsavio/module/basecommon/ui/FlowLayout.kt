/*
 * Places children left to right and starts a new row when the next child's margin-inclusive width
 * would overflow the available width. onMeasure and onLayout walk the children with the same
 * wrapping rule, so their row breaks must stay in step. onMeasure sizes the view from the widest
 * row and the summed row heights. onLayout then positions each child from its measured size. Gone
 * children are skipped in both passes.
 */
package com.torsavio.module.basecommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var width = 0
        var height = 0
        var lineWidth = 0
        var lineHeight = 0
        // Example: with sizeWidth 300 and children of 120x40, 120x50 and 120x30, the first two
        // fill 240 and the third wraps. The result is width 240 and height 50+30=80.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val params = child.layoutParams as MarginLayoutParams
            val childWidth: Int = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight: Int = child.measuredHeight + params.topMargin + params.bottomMargin
            // A child wider than the row, arriving on an empty row, still takes the else branch:
            // it adds a zero height and sits alone on its own row.
            lineWidth = if (lineWidth + childWidth <= sizeWidth) {
                lineWidth + childWidth
            } else {
                width = Math.max(lineWidth, width)
                height += lineHeight
                lineHeight = childHeight
                childWidth
            }
            lineHeight = Math.max(lineHeight, childHeight)
        }
        width = Math.max(width, lineWidth)
        height += lineHeight
        // Under EXACTLY the spec size is used; otherwise the computed row extent is used.
        setMeasuredDimension(if (modeWidth == MeasureSpec.EXACTLY) sizeWidth else width, if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var xPos = 0
        var yPos = 0
        var lineWidth = 0
        var lineHeight = 0
        val width: Int = width
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val params = child.layoutParams as MarginLayoutParams
            val childWidth: Int = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight: Int = child.measuredHeight + params.topMargin + params.bottomMargin
            lineWidth = if (lineWidth + childWidth <= width) {
                lineWidth + childWidth
            } else {
                xPos = 0
                yPos += lineHeight
                lineHeight = childHeight
                childWidth
            }
            val lc = xPos + params.leftMargin
            val tc = yPos + params.topMargin
            val rc = lc + child.measuredWidth
            val bc = tc + child.measuredHeight
            child.layout(lc, tc, rc, bc)
            // xPos advances by the full margin-inclusive width, so the next child's left margin
            // starts after this child's right margin.
            xPos += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
        }
    }

    /**
     * Inflated children get MarginLayoutParams, which the casts in onMeasure and onLayout depend
     * on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
