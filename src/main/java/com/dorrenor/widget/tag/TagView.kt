package com.dorrenor.widget.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short label in a rounded frame drawn in its text colour (unless the layout gives it a
 * background), e.g. a small action button.
 */
open class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        if (background == null) {
            val density = resources.displayMetrics.density
            background = GradientDrawable().apply {
                cornerRadius = 12 * density
                setStroke((density + 0.5f).toInt(), currentTextColor)
            }
        }
    }
}
