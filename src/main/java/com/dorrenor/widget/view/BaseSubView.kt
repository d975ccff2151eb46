package com.dorrenor.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A view that draws itself around its centre. Subclasses prepare their paints and animators in
 * [setUp], which runs once when the view is inflated (or first attached, for a view made in
 * code), after the subclass's own fields are set.
 */
abstract class BaseSubView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected var centerX = 0f
    protected var centerY = 0f
    private var isSetUp = false

    protected abstract fun setUp(context: Context, attrs: AttributeSet?)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setUpOnce()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpOnce()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
    }

    private fun setUpOnce() {
        if (!isSetUp) {
            isSetUp = true
            setUp(context, attrs)
        }
    }
}
