package com.dmap.api

import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.dorrenor.ordermodule.contract.UpdateCancelReasonContract
import com.torsavio.module.basecommon.LxApi

/**
 * Loads the cancel reasons the driver picks from and saves the picked one for the order. The view
 * is called only while attached.
 */
class UpdateCancelReasonPresenter(private val owner: LifecycleOwner, private val api: LxApi) {

    private var view: UpdateCancelReasonContract.View? = null

    fun attachView(view: UpdateCancelReasonContract.View) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun loadReasons() {
        LxHttpUtil.exec(api.getCancelReasons(), owner, onResponse = { list ->
            view?.onReasonListPrepare(list ?: emptyList())
        }, onHttpError = {
            ToastUtil.show(it.msg)
        }, onApiError = {
            ToastUtil.show(it.msg)
        })
    }

    fun updateCancelReason(orderNo: String, reason: String?) {
        view?.showLoading()
        LxHttpUtil.exec(api.updateCancelReason(orderNo, reason ?: ""), owner, onResponse = {
            view?.hideLoading()
            view?.onUpdateFinish()
        }, onHttpError = {
            view?.hideLoading()
            ToastUtil.show(it.msg)
        }, onApiError = {
            view?.hideLoading()
            ToastUtil.show(it.msg)
        })
    }
}
