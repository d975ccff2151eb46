package com.bralevex.library

import android.content.Context
import android.text.Spannable
import android.text.style.RelativeSizeSpan

/**
 * Shows the emoji of a text at a size that matches the text around them.
 */
object EmojiHelper {

    private const val EMOJI_SCALE = 1.2f

    /** Enlarges every emoji between start and end of text a little (a span each, set once). */
    @JvmStatic
    fun ensureEmoji(context: Context, text: Spannable, start: Int, end: Int) {
        var i = start
        while (i < end && i < text.length) {
            val codePoint = Character.codePointAt(text, i)
            val count = Character.charCount(codePoint)
            if (isEmoji(codePoint) && text.getSpans(i, i + count, RelativeSizeSpan::class.java).isEmpty()) {
                text.setSpan(RelativeSizeSpan(EMOJI_SCALE), i, i + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i += count
        }
    }

    private fun isEmoji(codePoint: Int): Boolean =
        codePoint in 0x1F300..0x1FAFF || codePoint in 0x2600..0x27BF
}
