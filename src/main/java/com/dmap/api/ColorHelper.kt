package com.dmap.api

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Colour values: how bright they are.
 */
object ColorHelper {

    /** Whether light text reads better on [color] (its perceived brightness is below half). */
    @JvmStatic
    fun isDarkColor(@ColorInt color: Int): Boolean {
        val brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return brightness < 128
    }
}
