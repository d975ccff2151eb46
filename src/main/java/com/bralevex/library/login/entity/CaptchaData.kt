package com.bralevex.library.login.entity

/**
 * 验证码结果返回值
 */
data class CaptchaData(
        val appid :  String,
        val ret : Int,
        val ticket : String,
        val randstr : String,
        val verifyDuration : Int? = null,
        val actionDuration : Int? = null,
        val sid : String? = null)
