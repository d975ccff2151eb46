package com.bralevex.library.appeal.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * The background of a tab strip that draws an indicator under its selected tab: the shape given,
 * inset by the left and right paddings, in a band at the bottom as high as the top padding (or
 * [heightDp] while no top padding is set).
 */
class ProxyDrawable(private val view: ViewGroup, private val heightDp: Int) : Drawable() {

    private var shape: Drawable? = null
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0

    fun setShapeDrawable(resId: Int) {
        shape = ContextCompat.getDrawable(view.context, resId)
    }

    fun setIndicatorPaddingLeft(padding: Int) {
        paddingLeft = padding
    }

    fun setIndicatorPaddingRight(padding: Int) {
        paddingRight = padding
    }

    fun setIndicatorPaddingTop(padding: Int) {
        paddingTop = padding
    }

    override fun draw(canvas: Canvas) {
        val shape = shape ?: return
        val tab = (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { it.isSelected } ?: return
        val height = if (paddingTop > 0) paddingTop else (heightDp * view.resources.displayMetrics.density).toInt()
        shape.setBounds(tab.left + paddingLeft, bounds.bottom - height, tab.right - paddingRight, bounds.bottom)
        shape.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        shape?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shape?.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
