package com.bralevex.library

import com.torsavio.module.basecommon.response.driver.FaceTokenEntity
import com.torsavio.module.basecommon.response.driver.FaceVerifyReq
import com.torsavio.module.basecommon.response.driver.FaceVerifyRes

/**
 * The server side of the face check: a biz token issued for the driver before the detection, and
 * the server's verdict on the detection made under that token. A failed token request is shown as
 * a toast.
 */
class FaceVerifyPresenter : ApiViewModel() {

    fun requestFaceToken(onToken: (FaceTokenEntity) -> Unit) {
        request(api.getFaceToken(), { token ->
            if (token?.bizToken.isNullOrEmpty()) ToastUtil.show("获取人脸验证信息失败，请稍后重试") else onToken(token!!)
        }) { ToastUtil.show(it) }
    }

    /** The server's verdict on the detection of bizToken, or onError when it can't be had. */
    fun verifyFace(bizToken: String, onResult: (FaceVerifyRes) -> Unit, onError: () -> Unit) {
        request(api.verifyFace(FaceVerifyReq(VERIFY_TYPE_LIVENESS, bizToken)), { res ->
            if (res == null) onError() else onResult(res)
        }) {
            ToastUtil.show(it)
            onError()
        }
    }

    companion object {
        const val VERIFY_TYPE_LIVENESS = "liveness"
    }
}
