/*
 * Draws light grey 1 px dividers between rows: every item except adapter position 0 gets a 1 px
 * top offset, and onDraw paints a strip of that height into the gap, starting 15 dp from the left
 * and running to the parent's right edge.
 */
package com.dorrenor.widget.base

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MyItemDecoration : RecyclerView.ItemDecoration() {

    // 线的高度
    private var dividerHeight: Float? = null

    // 线的颜色
    private var dividerPaint = Paint()

    init {
        dividerPaint.let {
            it.isAntiAlias = true
            it.color = Color.parseColor("#D7DDE7")
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) != 0) {
            // This is the only place the height is set, so it stays null until a row after
            // position 0 is laid out, and until then onDraw falls back to 0.
            dividerHeight = 1f
            outRect.top = dividerHeight!!.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        // 画每个item上面的间隔线
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(view) != 0) {
                val top = view.top - (dividerHeight ?: 0F)

                c.drawRect(
                    SizeUtils.dp2px(15f).toFloat(), top,
                    parent.width.toFloat(),
                    view.top.toFloat(), dividerPaint
                )
            }
        }
    }
}
