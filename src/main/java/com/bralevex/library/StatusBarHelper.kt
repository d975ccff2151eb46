/*
 * Status bar styling: a drawable drawn behind a transparent status bar (a strip of the bar's
 * height laid over the top of the window) and the navigation bar's colour. init caches the bar's
 * height once, for the later calls.
 */
package com.bralevex.library

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

object StatusBarHelper {
    private const val STRIP_TAG = "status_bar_drawable"
    private var statusBarHeight = 0

    @JvmStatic
    fun init(context: Context) {
        statusBarHeight = measure(context)
    }

    @JvmStatic
    fun setStatusBarDrawable(activity: Activity, @DrawableRes drawableRes: Int, @ColorInt navigationBarColor: Int) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = navigationBarColor
        if (statusBarHeight == 0) statusBarHeight = measure(activity)
        val decor = window.decorView as ViewGroup
        val strip = decor.findViewWithTag<View>(STRIP_TAG) ?: View(activity).also {
            it.tag = STRIP_TAG
            decor.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight))
        }
        strip.setBackgroundResource(drawableRes)
    }

    private fun measure(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
