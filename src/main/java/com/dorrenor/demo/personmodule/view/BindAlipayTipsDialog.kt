/*
 * Shows a notice dialog that cannot be cancelled and spans 72% of the screen width; tapping its
 * agree button only dismisses it.
 */
package com.dorrenor.demo.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorrenor.demo.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_bind_alipay_tips.*

class BindAlipayTipsDialog : BaseDialog {

    // An Activity context becomes the owner activity, which ties the dialog to that screen.
    constructor(context: Context) : super(context) {
        if (context is Activity) {
            ownerActivity = context
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_bind_alipay_tips
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window!!
        val displayMetrics = dialogWindow.windowManager.defaultDisplay
        val params = dialogWindow.attributes
        // For example, a 1080 px wide display gives 1080 × 0.72 = 777.6, which truncates to 777
        // px.
        params.width = (displayMetrics.width * 0.72).toInt()  // 设置对话框宽度为屏幕宽度的72%
        dialogWindow.attributes = params
        // Back presses and outside taps do not close it, so within this code the agree button is
        // the only way out.
        setCancelable(false)
    }

    override fun initView() {
        tv_agree?.setOnClickListener { dismiss() }
    }
}
