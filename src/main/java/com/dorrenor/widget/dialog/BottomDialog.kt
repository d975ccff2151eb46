/*
 * Dialog that holds a caller-supplied view in a bottom-anchored, full-width frame. setCustomView
 * and setBackgroundRes only store values. onCreate runs when the dialog is first created or shown;
 * it inflates the frame, puts the stored view into its dialog_parent container and applies the
 * background. Both setters must therefore be called before then.
 */
package com.dorrenor.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenor.widget.R

open class BottomDialog(val ctx: Context) : Dialog(ctx, R.style.BottomDialog) {

    private var customView: View? = null
    private var backgroundRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = LayoutInflater.from(ctx)
            .inflate(R.layout.layout_bottom_dialog, null)
        val parent = rootView.findViewById<ViewGroup>(R.id.dialog_parent)

        // A view can have only one parent, so a view reused from an earlier dialog is detached
        // first; otherwise addView would throw.
        customView?.let { child ->

            if (null != child.parent) {
                (child.parent as ViewGroup).removeView(child)
            }

            parent.addView(child)
        }

        backgroundRes?.let {
            parent.setBackgroundResource(it)
        }

        setContentView(rootView)

        // Inflating with a null root leaves layoutParams null, so this read must follow
        // setContentView, which attaches params; the width is then forced to the full screen width
        // in pixels.
        val params = rootView.layoutParams
        params.width = ctx.resources.displayMetrics.widthPixels
        rootView.layoutParams = params

        this.window?.setGravity(Gravity.BOTTOM)
        this.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    open fun getCustomView(): View? {
        return customView
    }

    open fun setCustomView(view: View): Dialog {
        this.customView = view
        return this
    }

    open fun setBackgroundRes(res: Int) {

        this.backgroundRes = res
    }
}
