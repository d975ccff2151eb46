package com.bralevex.library.util.span

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Builds styled text part by part: each setter styles the part appended last.
 * `SpanUtils(context).append("a").setForegroundColor(red).append("b").create()` colours only "a".
 * Sizes in sp follow the context's font scale (the system's when the context is null).
 */
class SpanUtils(private val context: Context?) {

    private val builder = SpannableStringBuilder()
    private var partStart = 0

    fun append(text: CharSequence): SpanUtils {
        partStart = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = setSpan(ForegroundColorSpan(color))

    /** [size] is in sp when [isSp] is true, otherwise in pixels. */
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils {
        val px = if (isSp) {
            val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), metrics).roundToInt()
        } else {
            size
        }
        return setSpan(AbsoluteSizeSpan(px))
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = setSpan(clickSpan)

    fun create(): SpannableStringBuilder = builder

    private fun setSpan(span: Any): SpanUtils {
        builder.setSpan(span, partStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
