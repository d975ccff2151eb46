package com.torsavio.module.basecommon.response.driver

/**
 * 活体检测信息
 */
data class FaceVerifyReq(
    val faceIdVerifyType: String,
    val bizToken: String
)
