package com.bralevex.library

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Colours the status bar and the navigation bar. The icons of each bar are drawn dark on a light
 * colour and light on a dark one (where the system allows it).
 */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarColors(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        val window = activity.window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        var flags = window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (isLight(statusBarColor)) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = if (isLight(navigationBarColor)) flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        setStatusBarColors(activity, statusBarColor, navigationBarColor)

    @JvmStatic
    fun setColor(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        setStatusBarColors(activity, statusBarColor, navigationBarColor)

    @JvmStatic
    fun setColors(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        setStatusBarColors(activity, statusBarColor, navigationBarColor)

    @JvmStatic
    fun setSystemBarColors(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        setStatusBarColors(activity, statusBarColor, navigationBarColor)

    @JvmStatic
    fun lightStatusWithStatusBarColor(activity: Activity, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        setStatusBarColors(activity, statusBarColor, navigationBarColor)

    /** A transparent colour counts as dark, since the content behind it is not known. */
    private fun isLight(@ColorInt color: Int) =
        Color.alpha(color) > 0 && ColorUtils.calculateLuminance(color) > 0.5
}
