package com.bralevex.library.appeal.edit.presenter

import com.bralevex.library.ToastUtil
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.base.mvp.MvpPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpView

interface SelectAppealCauseListContract {
    interface View : MvpView {
        fun setCauseList(list: MutableList<AppealCauseBean>?)
    }
}

/** Loads the causes an appeal may give. */
class SelectAppealCauseListPresenter : MvpPresenter<SelectAppealCauseListContract.View>() {

    fun getCauseList() {
        view?.showMvpLoading()
        mAppealRpcContract?.queryAppealCauseList({ view?.setCauseList(it?.toMutableList()) }, { failed(it.msg) }, { failed(it.msg) })
    }

    private fun failed(msg: String?) {
        view?.setCauseList(null)
        ToastUtil.show(msg)
    }
}
