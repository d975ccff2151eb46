/*
 * Shows a withdrawal confirmation dialog that can't be cancelled and is sized to 72% of the screen
 * width. The Builder creates the dialog up front, stores the amount, the remaining count and the
 * confirm listener, and build() copies them onto that same instance. initView then reads those
 * fields to fill the amount text and a colored warning line. The confirm button passes the amount
 * and the dialog to the listener and then dismisses, while the cancel button only dismisses.
 */
package com.dorrenor.demo.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dmap.api.SingleClickListener as OnViewClickListener
import com.dorrenor.demo.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog

class WithdrawDialog(context: Context) : BaseDialog(context) {

    /**
     * Shown as-is in tv_withdraw_amount and passed unchanged to the confirm listener.
     */
    var mWithdrawAmount: String? = null

    private var limitApplyCount: Int? = null

    var positiveClickListener: PositiveClickListener? = null

    init {
        // The owner activity is set only when the context is an Activity; any other context leaves
        // it unset.
        if (context is Activity) {
            ownerActivity = context
        }
    }

    /**
     * Builds the warning text from three segments: gray text, the remaining count in the primary
     * color, then gray text again. A null count is shown as 1, and if the layout has no
     * tv_withdraw_warning nothing is set.
     */
    private fun createSpan() {
        findViewById<TextView>(R.id.tv_withdraw_warning)?.run {
            SpanUtils()
                .append("今日还剩")
                .setForegroundColor(ContextCompat.getColor(this@WithdrawDialog.context, R.color.gray2))
                .append("${limitApplyCount ?: 1}")
                .setForegroundColor(ContextCompat.getColor(this@WithdrawDialog.context, R.color.colorPrimary))
                .append("次，本次提现")
                .setForegroundColor(ContextCompat.getColor(this@WithdrawDialog.context, R.color.gray2))
                .create().apply {
                    text = this
                }
        }
    }


    override fun getContentViewResId(): Int = R.layout.dialog_withdraw

    override fun initView() {
        createSpan()
        findViewById<LinearLayout>(R.id.ll_negative).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_positive).setOnClickListener(object :
            OnViewClickListener() {
            override fun onSingleClick(v: View) {
                // The listener runs before dismiss, so it gets the dialog while it is still
                // showing.
                positiveClickListener?.onPositiveClick(mWithdrawAmount, this@WithdrawDialog)
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tv_withdraw_amount).apply {
            text = mWithdrawAmount
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        val display = window.windowManager.defaultDisplay
        val lp = window.attributes
        val d = display.width
        // For example, a 1080 px wide display gives 1080 * 0.72 = 777.6, which is truncated to 777
        // px.
        lp.width = (d * 0.72).toInt()
        window.attributes = lp
        // The back key can't close the dialog, so only the two buttons dismiss it.
        setCancelable(false)
    }


    /**
     * The dialog is created together with the Builder, so every build() on one Builder returns
     * that same instance with the latest values.
     */
    class Builder(context: Context) {
        private val dialog: WithdrawDialog = WithdrawDialog(context)
        private var positiveClickListener: PositiveClickListener? = null
        private var withdrawAmount: String? = null
        private var limitApplyCount: Int? = null

        fun withWithdrawAmount(withdrawAmount: String?): Builder {
            this.withdrawAmount = withdrawAmount
            return this
        }

        fun withLimitApplyCount(limitApplyCount: Int?): Builder {
            this.limitApplyCount = limitApplyCount
            return this
        }


        fun withPositiveClickListener(positiveClickListener: PositiveClickListener?): Builder {
            this.positiveClickListener = positiveClickListener
            return this
        }

        /**
         * These values must be copied before initView runs, because createSpan and the amount text
         * read them there.
         */
        fun build(): WithdrawDialog {
            dialog.positiveClickListener = positiveClickListener
            dialog.mWithdrawAmount = withdrawAmount
            dialog.limitApplyCount = limitApplyCount
            return dialog
        }
    }

    interface PositiveClickListener {
        fun onPositiveClick(withdrawAmount: String?, dialog: BaseDialog?)
    }

}
