package com.dmap.api

import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.exec
import com.dorrenor.demo.personmodule.WalletDetailActivity
import com.torsavio.module.basecommon.LxApi

/** Loads one bill: by its transaction number, or by its order number while it is unpaid. */
class WalletDetailPresenter(private val api: LxApi) {

    fun loadBillDetail(billId: String?, activity: WalletDetailActivity) {
        exec(api.getBillDetail(billId, activity.isUnPay), activity, true, { activity.showData(it) },
            { ToastUtil.show(activity, it.msg) }, { ToastUtil.show(activity, it.msg) })
    }
}
