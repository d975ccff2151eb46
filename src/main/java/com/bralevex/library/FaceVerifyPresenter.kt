package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.driver.FaceTokenEntity
import com.torsavio.module.basecommon.response.driver.FaceVerifyReq
import com.torsavio.module.basecommon.response.driver.FaceVerifyRes
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * The server side of the face check: a biz token issued for the driver before the detection, and
 * the server's verdict on the detection made under that token. A failed token request is shown as
 * a toast.
 */
class FaceVerifyPresenter : ViewModel() {

    private val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    private val calls = CompositeDisposable()

    fun requestFaceToken(onToken: (FaceTokenEntity) -> Unit) {
        calls.add(LxHttpUtil.exec(api.getFaceToken(), null, onResponse = { token ->
            if (token?.bizToken.isNullOrEmpty()) ToastUtil.show("获取人脸验证信息失败，请稍后重试") else onToken(token!!)
        }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = { ToastUtil.show(it.msg) }))
    }

    /** The server's verdict on the detection of bizToken, or onError when it can't be had. */
    fun verifyFace(bizToken: String, onResult: (FaceVerifyRes) -> Unit, onError: () -> Unit) {
        calls.add(LxHttpUtil.exec(api.verifyFace(FaceVerifyReq(VERIFY_TYPE_LIVENESS, bizToken)), null, onResponse = { res ->
            if (res == null) onError() else onResult(res)
        }, onHttpError = {
            ToastUtil.show(it.msg)
            onError()
        }, onApiError = {
            ToastUtil.show(it.msg)
            onError()
        }))
    }

    override fun onCleared() {
        calls.clear()
    }

    companion object {
        const val VERIFY_TYPE_LIVENESS = "liveness"
    }
}
