package com.dmap.api

import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.util.base.ConvertHelper
import com.dorrenor.demo.personmodule.WithdrawActivity
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.wallet.WithdrawRule

/** The withdrawal rule (limits, withdrawals left today) and the withdrawal itself. */
class WithdrawPresenter(private val api: LxApi) {

    var withdrawRule: WithdrawRule? = null
        private set

    /** Loads the rule; with [submit] (the driver pressed withdraw) then goes on to the checks. */
    @JvmOverloads
    fun loadRule(activity: WithdrawActivity, submit: Boolean = false) {
        exec(api.getWithdrawRule(), activity, submit, { rule ->
            withdrawRule = rule
            if (submit) activity.querySuccess()
        }, { if (submit) activity.withdrawError(null, it.msg) }, { if (submit) activity.withdrawError(it.code, it.msg) })
    }

    /** Withdraws the typed amount (yuan text); the backend answers 209 when no Alipay account is bound. */
    fun submitWithdraw(activity: WithdrawActivity, amountText: String) {
        val body = RequestUtil.create(mapOf("amount" to ConvertHelper.parseMoney(amountText).toPlainString()))
        exec(api.withdraw(body), activity, true, { activity.withdrawSuccess(it) },
            { activity.withdrawError(null, it.msg) }, { activity.withdrawError(it.code, it.msg) })
    }
}
