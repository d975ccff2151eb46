/*
 * Spaces order list rows: getItemOffsets reserves 10 dp above the first adapter item and 5 dp
 * above each other item, and onDraw fills a strip of the divider height above every visible child,
 * from its left edge to the parent's right edge.
 */
package com.dorrenor.ordermodule.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class OrderItemDecoration : RecyclerView.ItemDecoration() {

    // 线的高度
    private var mDivider: Float? = null

    // 线的颜色
    private var dividerPaint = Paint()

    init {
        dividerPaint.let {
            it.isAntiAlias = true
            // 0x0 has zero alpha, so the strips drawn in onDraw are fully transparent.
            it.color = 0x0
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Set on every offset pass; onDraw reads it and draws zero-height strips while it is still
        // null.
        mDivider = SizeUtils.dp2px(5F).toFloat()
        if (parent.getChildAdapterPosition(view) == 0) {
            // 如果是第一个元素就把上边位置预留出来
            outRect.top = SizeUtils.dp2px(10F)
        } else {
            outRect.top = mDivider!!.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        // 画每个item上面的间隔线
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val top = view.top - (mDivider ?: 0F)
            c.drawRect(view.left.toFloat(), top,
                parent.width.toFloat(),
                view.top.toFloat(), dividerPaint)
        }
    }
}
