package com.dorrenor.widget.conversation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A panel shown in the keyboard's place, as tall as the keyboard was when last seen (260dp before
 * that), so the messages above do not jump when one replaces the other.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (keyboardHeight > 0) keyboardHeight else (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    companion object {
        private const val DEFAULT_HEIGHT_DP = 260
        var keyboardHeight = 0
    }
}
