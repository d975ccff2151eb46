package com.dorrenor.demo.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorrenor.demo.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_withdraw_error.*

/** Why a withdrawal can't be made, with one button that closes it. */
class WithdrawErrorDialog(context: Context) : BaseDialog(context) {

    private var message: String? = null

    init {
        if (context is Activity) {
            ownerActivity = context
        }
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    override fun getContentViewResId(): Int = R.layout.dialog_withdraw_error

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        val lp = window.attributes
        lp.width = (window.windowManager.defaultDisplay.width * 0.72).toInt()
        window.attributes = lp
    }

    override fun initView() {
        tv_error_message?.text = message
        tv_error_confirm?.setOnClickListener { dismiss() }
    }
}
