/*
 * Shows a text with an optional red leading star. The caller's unstarred text is kept in
 * originalText, and the displayed text is always rebuilt from it. Every external setText goes
 * through the override, which stores the new text and redraws it. That lets the star survive later
 * text changes, while setShowStar turns the star on or off.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorrenor.ordermodule.R
import com.bralevex.library.ColorUtil

/**
 * 自定义的TextView 动态添加*号
 */
class StarredTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var originalText: CharSequence = ""
    private var showStar: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarredTextView, defStyleAttr, 0)
        showStar = typedArray.getBoolean(R.styleable.StarredTextView_showStar, false)
        typedArray.recycle()
        // Property initializers run after the superclass constructor, so any text set there from
        // XML is read back here.
        originalText = text ?: ""

        updateDisplay()
    }

    fun setShowStar(value: Boolean) {
        // A call that does not change the value does nothing.
        if (showStar != value) {
            showStar = value
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        // Empty text never shows a lone star.
        if (showStar && originalText.isNotEmpty()) {
            // For example, "姓名" becomes "*姓名", and the span from 0 to 1 colors only the star.
            val starredText = "*$originalText"
            val spannableString = SpannableString(starredText)
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF3B30)),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Calling super bypasses the override below, so originalText keeps the unstarred text
            // and the star is never added twice.
            super.setText(spannableString, BufferType.SPANNABLE)
        } else {
            super.setText(originalText, BufferType.NORMAL)
        }
    }

    /**
     * The given buffer type is ignored, because updateDisplay picks its own.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        originalText = text ?: ""
        updateDisplay()
    }
}
