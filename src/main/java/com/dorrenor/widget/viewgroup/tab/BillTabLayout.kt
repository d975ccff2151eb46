package com.dorrenor.widget.viewgroup.tab

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrenor.widget.R

/**
 * One row of a bill's details: a title on the left (attribute bill_tab_title, or setTitle) and
 * its value on the right.
 */
class BillTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvTitle = TextView(context)
    private val tvSubTitle = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray2))
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        tvSubTitle.gravity = Gravity.END
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvSubTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val a = context.obtainStyledAttributes(attrs, R.styleable.BillTabLayout)
        tvTitle.text = a.getString(R.styleable.BillTabLayout_bill_tab_title)
        a.recycle()
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        tvSubTitle.text = subTitle
    }
}
