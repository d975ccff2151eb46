package com.bralevex.library.login.entity

/**
 * 验证码配置
 * @param isOpenCaptcha 是否开启
 * @param captchaAppId 应用ID
 */
data class CaptchaConfig(val isOpenCaptcha: Boolean? = false, val captchaAppId : String? = "")
