package com.bralevex.library.appeal.edit.presenter

import com.bralevex.library.appeal.edit.bean.OrderBean
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.base.mvp.MvpPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpView

interface SelectAppealOrderListContract {
    interface View : MvpView {
        fun querySelectAppealOrderLoadSuccess(mOrderData: OrderBean?)

        fun setEmptyView(errorMsg: String?)
    }
}

/** Loads the penalty's orders that the appeal's trips are chosen from. */
class SelectAppealOrderListPresenter : MvpPresenter<SelectAppealOrderListContract.View>() {

    fun startRequest(orderNos: List<String>) {
        view?.showMvpLoading()
        mAppealRpcContract?.queryAppealOrders(orderNos,
            { view?.querySelectAppealOrderLoadSuccess(it) }, { view?.setEmptyView(it.msg) }, { view?.setEmptyView(it.msg) })
    }
}
