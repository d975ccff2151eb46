package com.dmap.api

import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.exec
import com.dorrenor.demo.personmodule.WalletHomeActivity
import com.torsavio.module.basecommon.LxApi

/** Loads the wallet (balance, frozen and withdrawable amounts, Alipay account) for the wallet home. */
class WalletHomePresenter(private val api: LxApi) {

    fun loadAccountData(activity: WalletHomeActivity) {
        exec(api.getAccountData(), activity, true, { activity.showData(it) },
            { ToastUtil.show(activity, it.msg) }, { ToastUtil.show(activity, it.msg) })
    }
}
