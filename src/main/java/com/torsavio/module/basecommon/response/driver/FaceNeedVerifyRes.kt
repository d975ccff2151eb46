/*
 * Result of the face-verification check; needVerify defaults to true when the field is absent.
 */
package com.torsavio.module.basecommon.response.driver

data class FaceNeedVerifyRes (
    /**
     * 是否是惩罚期的当月
     */
    var inPenalty: Boolean = false,
    /**
     * 提示信息
     */
    var msg: String? = null,
    /**
     * 是否需要人脸验证
     */
    var needVerify: Boolean = true,

    /**
     * 是否验证成功人脸
     */
    var faceAuthorized: Boolean? = false
)
