/*
 * Inflates a title-and-price row into this LinearLayout and colors both texts with one color
 * resource, given at construction or defaulting to color_8C96A8.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenor.ordermodule.R
import com.bralevex.library.ColorUtil

class BillItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,private val colorResId:Int=R.color.color_8C96A8
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val priceView: TextView

    init {
        // With attachToRoot true, the inflated views become children of this layout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_bill_item, this, true)
        titleView = findViewById(R.id.change_title)
        priceView = findViewById(R.id.change_price)
        // This must come after both views are assigned, because it writes to both of them.
        changeTextColor()

    }
    private fun changeTextColor(){
        titleView.setTextColor(ColorUtil.getColor(context, colorResId))
        priceView.setTextColor(ColorUtil.getColor(context, colorResId))
    }
}
