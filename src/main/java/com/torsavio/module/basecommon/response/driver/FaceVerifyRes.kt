package com.torsavio.module.basecommon.response.driver

/**
 * 人脸对比响应
 */
data class FaceVerifyRes(
    val code: Int,
    val error: String? = null,
    val resultMsg: String? = null,
    val passed: Boolean = false
)
