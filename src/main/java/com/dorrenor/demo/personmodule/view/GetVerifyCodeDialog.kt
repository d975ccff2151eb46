/*
 * A dialog that sends a verification code to the cached user's phone and binds the given Alipay
 * account once the code is fully entered. The phone number is read when the dialog is built.
 * initView wires the close, resend and input-complete handlers, sets the resend state from
 * viewModel.canSendCode, and then posts the first send. Through
 * BindAliPayActivity.IntervalListener, an outside countdown drives the resend label by calling the
 * tick, finish and ready methods. Sending and binding both go through the shared BindAliPayModel,
 * and this dialog does not watch their results.
 */
package com.dorrenor.demo.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.dorrenor.demo.personmodule.BindAliPayActivity
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.model.BindAliPayModel
import com.dorrenor.widget.dialog.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_get_verify_code.*

/**
 * 绑定支付宝账号
 */
class GetVerifyCodeDialog : BaseDialog, BindAliPayActivity.IntervalListener {

    private var viewModel: BindAliPayModel
    private val aliAccount: String
    private val mobile: String?

    constructor(context: Context, aliAccount: String, viewModel: BindAliPayModel) : super(context) {
        this.aliAccount = aliAccount
        this.viewModel = viewModel
        if (context is Activity) {
            ownerActivity = context
        }
        // The phone is read only once, so later changes to the cached user do not reach this
        // dialog.
        mobile = UserCacheModel.getInstance().getUser().phone
    }

    private fun getVerifyCode() {
        // If there is no phone number, no code is requested, neither at start nor on resend.
        mobile?.let {
            viewModel.sendVerifyCode(it)
        }
    }

    private fun initData() {
        // post delays the first send until the current UI work on the input view is done. If the
        // view is missing, no code is sent automatically.
        verificationCodeInput?.post {
            getVerifyCode()
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_get_verify_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window!!
        val displayMetrics = dialogWindow.windowManager.defaultDisplay
        val params = dialogWindow.attributes
        params.width = (displayMetrics.width * 0.72).toInt()  // 设置对话框宽度为屏幕宽度的72%
        dialogWindow.attributes = params
        setCancelable(false)
    }

    override fun initView() {
        mobile?.let {
            // The middle of the number is masked by keeping characters 0–2 and 7–10. For example,
            // 12345678901 is shown as "123 **** 8901".
            tv_verify_code_has_been_sent?.text = "验证码已发送${it.subSequence(0, 3)} **** ${it.subSequence(7, 11)}"
        }
        iv_close?.setOnClickListener {
            dismiss()
        }
        tv_get_verify_code_again?.setOnClickListener {
            getVerifyCode()
        }
        verificationCodeInput?.setListener(object : VerificationCodeInputView.InputListener {
            override fun onInputIsComplete(b: Boolean) {}

            // Entering the whole code starts binding at once, with no confirm step.
            override fun onComplete(content: String) {
                bindAliAccount(content)
            }
        })
        // The first state comes from the model, because countdown callbacks may only arrive later.
        showSendCodeText(viewModel.canSendCode)
        initData()
    }

    private fun bindAliAccount(verifyCode: String) {
        viewModel.bindAliPayAccount(aliAccount, verifyCode)
    }

    // The disabled branch changes only the colour and the enabled flag. It leaves the text alone,
    // so the current countdown text stays visible.
    private fun showSendCodeText(enableSend: Boolean) {
        if (enableSend) {
            tv_get_verify_code_again?.isEnabled = true
            tv_get_verify_code_again?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            tv_get_verify_code_again?.text = "重新发送"
        } else {
            tv_get_verify_code_again?.isEnabled = false
            tv_get_verify_code_again?.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    override fun onCountdownTick(time: Long?) {
        // For example, a tick of 42 shows "42s后可重发".
        tv_get_verify_code_again?.text = "${time}s后可重发"
    }

    override fun onCountdownFinish() {
        // When the countdown finishes, the button stays disabled; only onResendReady enables it
        // again.
        showSendCodeText(false)
    }

    override fun onResendReady() {
        showSendCodeText(true)
    }

}
