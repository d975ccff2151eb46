package com.dmap.api

import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.exec
import com.dorrenor.demo.personmodule.WithdrawDetailActivity
import com.torsavio.module.basecommon.LxApi

/** Loads one withdrawal and its progress. */
class WithdrawDetailPresenter(private val api: LxApi) {

    fun loadWithdrawDetail(activity: WithdrawDetailActivity, withdrawNo: String) {
        exec(api.getWithdrawDetail(withdrawNo), activity, true, { activity.onWithdrawInfo(it) },
            { ToastUtil.show(activity, it.msg) }, { ToastUtil.show(activity, it.msg) })
    }
}
