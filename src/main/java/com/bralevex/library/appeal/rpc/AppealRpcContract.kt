package com.bralevex.library.appeal.rpc

import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.EditAppealParams
import com.bralevex.library.appeal.edit.bean.OrderBean
import com.bralevex.library.appeal.edit.bean.UploadAppealParams
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.bean.PunishListBean
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.rpc.RpcImplManager
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import io.reactivex.Observable

typealias OnFail = (VenusHttpError) -> Unit
typealias OnApiError = (VenusApiException) -> Unit

/**
 * The backend calls of the appeal screens. Each reports the answer, the network failure or the
 * backend's refusal (code and msg) on the main thread. The penalty kinds: 0 account, 1 order.
 */
interface AppealRpcContract {
    /** The audit of the driver's information, which penalties for missing information lead to. */
    fun getAuditResult(onSuccess: (UserInfoAudit?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun queryPunishDetail(id: Long, onSuccess: (PunishDetail?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun queryOrderPunishDetail(id: Long, onSuccess: (PunishDetail?) -> Unit, onFail: OnFail, onError: OnApiError)

    /** The penalty of the given kind: 1 asks for the order penalty, any other value the account one. */
    fun queryPunishDetail(type: Int, id: Long, onSuccess: (PunishDetail?) -> Unit, onFail: OnFail, onError: OnApiError) =
        if (type == 1) queryOrderPunishDetail(id, onSuccess, onFail, onError) else queryPunishDetail(id, onSuccess, onFail, onError)

    fun queryAppealOrderList(page: Int, size: Int, onSuccess: (PunishListBean?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun queryOrderAppealOrderList(page: Int, size: Int, onSuccess: (PunishListBean?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun queryAppealCauseList(onSuccess: (List<AppealCauseBean>?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun queryAppealOrders(orderNos: List<String>, onSuccess: (OrderBean?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun uploadAppeal(params: UploadAppealParams, type: Int, onSuccess: (Any?) -> Unit, onFail: OnFail, onError: OnApiError)

    fun editAppeal(params: EditAppealParams, onSuccess: (Any?) -> Unit, onFail: OnFail, onError: OnApiError)
}

/** The contract over the app's API, which the home screen hands to RpcImplManager when it starts. */
var mAppealRpcContract: AppealRpcContract? = AppealRpcImpl()

private class AppealRpcImpl : AppealRpcContract {

    private val api get() = RpcImplManager.api

    private fun <T> call(observable: Observable<HttpResult<T>>, onSuccess: (T?) -> Unit, onFail: OnFail, onError: OnApiError) {
        LxHttpUtil.exec(observable, null, onSuccess, onFail, onError)
    }

    override fun getAuditResult(onSuccess: (UserInfoAudit?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.getUserInfoAudit(), onSuccess, onFail, onError)

    override fun queryPunishDetail(id: Long, onSuccess: (PunishDetail?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryPunishDetail(0, id), onSuccess, onFail, onError)

    override fun queryOrderPunishDetail(id: Long, onSuccess: (PunishDetail?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryPunishDetail(1, id), onSuccess, onFail, onError)

    override fun queryAppealOrderList(page: Int, size: Int, onSuccess: (PunishListBean?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryPunishList(0, page, size), onSuccess, onFail, onError)

    override fun queryOrderAppealOrderList(page: Int, size: Int, onSuccess: (PunishListBean?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryPunishList(1, page, size), onSuccess, onFail, onError)

    override fun queryAppealCauseList(onSuccess: (List<AppealCauseBean>?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryAppealCauses(), onSuccess, onFail, onError)

    override fun queryAppealOrders(orderNos: List<String>, onSuccess: (OrderBean?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.queryAppealOrders(orderNos.joinToString(",")), onSuccess, onFail, onError)

    override fun uploadAppeal(params: UploadAppealParams, type: Int, onSuccess: (Any?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.uploadAppeal(type, params), onSuccess, onFail, onError)

    override fun editAppeal(params: EditAppealParams, onSuccess: (Any?) -> Unit, onFail: OnFail, onError: OnApiError) =
        call(api.editAppeal(params), onSuccess, onFail, onError)
}
