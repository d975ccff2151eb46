package com.dorrenor.widget.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with its icon above it, both centred.
 */
open class DrawableTopTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setTopDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}
