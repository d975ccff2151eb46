/*
 * Shows a non-cancelable fatigue-driving warning at 80% of the screen width, displaying the
 * caller's message or the built-in text when that message is null. The confirm button dismisses
 * the dialog first and then runs confirmAction if one is set.
 */
package com.torsavio.module.basecommon.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torsavio.module.basecommon.R
import kotlin.Unit as UnitValue

/**
 * 疲劳驾驶弹框
 */
class PreventTiredDialog constructor(
    context: Context,
    private val message: String?,
) : Dialog(context, R.style.common_dialog) {

    private val defaultMessage = "您累计服务时长已达4小时，本次行程结束请休息20分钟，谨防疲劳驾驶!"

    private var confirmAction: (() -> UnitValue)? = null

    /**
     * The owner activity is set only when the dialog is built from an Activity context.
     */
    init {
        if(context is Activity){
            ownerActivity = context
        }
    }

    private fun onConfirmClick(dialog : PreventTiredDialog, v: View) {
        dialog.dismiss()
        this.confirmAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_prevent_tired, null)
        setContentView(dialogView)

        // The cast relies on setContentView having given the view FrameLayout params; on a
        // 1080px-wide screen the width becomes 864.
        val layoutParams = dialogView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        dialogView.layoutParams = layoutParams

        window?.setGravity(Gravity.CENTER)

        // Back presses and outside taps are ignored, so from the UI the dialog closes only through
        // the confirm button.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        bindViews(dialogView)
    }

    fun bindViews(dialogView: View) {
        val confirmView = dialogView.findViewById<View>(R.id.btn_confirm)
        confirmView?.setOnClickListener(View.OnClickListener { v -> onConfirmClick(this,v) })

        val messageView = dialogView.findViewById<TextView>(R.id.tv_message)
        messageView?.run {
            text = this@PreventTiredDialog.message?:defaultMessage
        }
    }
}
