/*
 * Small helpers of the map screens: dp to pixels, colours, and the map coordinate of a location
 * fix.
 */
package com.bralevex.library

import android.content.Context
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.location.common.entity.VenusLocation
import com.torsavio.library.map.entity.LatLon

/** dp to pixels at the system's density, rounded. */
fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

/** dp to pixels at the context's density, rounded. */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/** value, but never less than min (e.g. a view's measured height, or a default while it is 0). */
fun coerce(value: Int, min: Int): Int = value.coerceAtLeast(min)

fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ColorUtil.getColor(context, colorRes)

/** The fix's coordinate, latitude first. */
fun VenusLocation.toLatLon(): LatLon = LatLon(latitude, longitude)

@JvmName("locationToLatLon")
fun toLatLon(location: VenusLocation): LatLon = location.toLatLon()
