/*
 * The fill colours of the heat map's demand areas by heat level: translucent, from pale yellow
 * (level 1 and unknown levels) to red (level 4), so that the map stays readable beneath.
 */
package com.bralevex.library

import android.graphics.Color

object HeatColors {
    private const val ALPHA = 0x73

    fun defaultColor(): Int = Color.argb(ALPHA, 0xFF, 0xE0, 0x82)

    fun level2Color(): Int = Color.argb(ALPHA, 0xFF, 0xB7, 0x4D)

    fun level3Color(): Int = Color.argb(ALPHA, 0xFF, 0x70, 0x43)

    fun level4Color(): Int = Color.argb(ALPHA, 0xE5, 0x39, 0x35)
}
