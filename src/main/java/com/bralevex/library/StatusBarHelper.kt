/*
 * Status bar styling: a drawable drawn behind a transparent status bar (a strip of the bar's
 * height laid over the top of the window) and the navigation bar's colour.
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

    /** Nothing to prepare: the bar's height is measured when the strip is added. */
    @JvmStatic
    fun init(context: Context) = Unit

    @JvmStatic
    fun setStatusBarDrawable(activity: Activity, @DrawableRes drawableRes: Int, @ColorInt navigationBarColor: Int) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = navigationBarColor
        val decor = window.decorView as ViewGroup
        val strip = decor.findViewWithTag<View>(STRIP_TAG) ?: View(activity).also {
            it.tag = STRIP_TAG
            decor.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, measure(activity)))
        }
        strip.setBackgroundResource(drawableRes)
    }

    private fun measure(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
