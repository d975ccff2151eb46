/*
 * Shows a single PC's short description in a centered dialog whose confirm button runs a callback
 * and then closes the dialog. The constructor is private, so the companion show is the only entry
 * point, and it attaches the callback before showing. onCreate inflates the layout, sets its width
 * to 80% of the screen, centers the window and disables cancelling. initView then fills in the
 * text and the click handler.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout

import com.bralevex.library.permission.databinding.DialogReqPermissionSingleBinding

class SinglePermissionExplainDialog private constructor(context: Context, val pc: PC) : Dialog(context, R.style.common_dialog) {

    init {
        // Only an Activity context becomes the owner activity; any other context leaves it unset.
        if(context is Activity){
            ownerActivity = context
        }
    }

    companion object{

        fun show(context: Context,pc: PC,callback: () -> Unit) {
            SinglePermissionExplainDialog(context, pc).run {
                this.mCallback = callback
                show()
            }
        }
    }

    private var mCallback:(()->Unit)? = null

    private fun initView(binding: DialogReqPermissionSingleBinding) {
        binding.description.text = pc.shortDescription
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog showing.
            mCallback?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogReqPermissionSingleBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        //居中显示
        val dialogWindow: Window? = this.window
        // This cast relies on setContentView having given the root FrameLayout params from the
        // window's content container. Any other params type would throw ClassCastException.
        val lp = binding.root.layoutParams as FrameLayout.LayoutParams
        val d = context.resources.displayMetrics // 获取屏幕尺寸
        // For example, a 1080px-wide display gives a width of 864px.
        lp.width = (d.widthPixels * 0.8).toInt() // 宽度为屏幕的80%
        binding.root.layoutParams = lp
        dialogWindow?.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        initView(binding)

    }
}
