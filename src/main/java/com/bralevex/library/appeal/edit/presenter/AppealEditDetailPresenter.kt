package com.bralevex.library.appeal.edit.presenter

import android.app.Activity
import android.app.AlertDialog
import com.bralevex.library.ToastUtil
import com.bralevex.library.appeal.edit.bean.EditAppealParams
import com.bralevex.library.appeal.edit.bean.UploadAppealParams
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.base.mvp.MvpPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpView

interface AppealEditDetailContract {
    interface View : MvpView {
        fun setPunishDetail(punishDetail: PunishDetail?)
    }
}

/**
 * Loads the penalty to appeal against, and sends a new appeal or a change to one; once the backend
 * takes it, the screen closes.
 */
class AppealEditDetailPresenter : MvpPresenter<AppealEditDetailContract.View>() {

    fun getPunishDetail(punishId: Long, type: Int) {
        view?.showMvpLoading()
        val onSuccess: (PunishDetail?) -> Unit = { detail ->
            view?.dismissMvpLoading()
            view?.setPunishDetail(detail)
        }
        mAppealRpcContract?.queryPunishDetail(type, punishId, onSuccess, { failed(it.msg) }, { failed(it.msg) })
    }

    fun uploadAppeal(params: UploadAppealParams, punishDetail: PunishDetail?, type: Int) {
        view?.showMvpLoading()
        mAppealRpcContract?.uploadAppeal(params, type, { sent("申诉已提交") }, { failed(it.msg) }, { failed(it.msg) })
    }

    fun editAppeal(params: EditAppealParams, punishDetail: PunishDetail?) {
        view?.showMvpLoading()
        mAppealRpcContract?.editAppeal(params, { sent("申诉已修改") }, { failed(it.msg) }, { failed(it.msg) })
    }

    /** The time to appeal has passed: says so, and leaves the screen when the driver agrees. */
    fun showOverdueDialog() {
        val activity = view as? Activity ?: return
        AlertDialog.Builder(activity)
            .setMessage("该处置已过期，无法申诉")
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ -> activity.finish() }
            .show()
    }

    private fun sent(msg: String) {
        view?.dismissMvpLoading()
        ToastUtil.show(msg)
        (view as? Activity)?.finish()
    }

    private fun failed(msg: String?) {
        view?.dismissMvpLoading()
        ToastUtil.show(msg)
    }
}
