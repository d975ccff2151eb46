package com.torsavio.module.basecommon.response.driver

import com.squareup.moshi.Json

/**
 * @description 疲劳度接口返回数据类
 */
data class TiredResponse(
    //是否疲劳驾驶
    @Json(name = "tired")
    var tired: Boolean = false,
    //提示文本
    @Json(name = "alertMessage")
    var alertMessage: String? = null
)
