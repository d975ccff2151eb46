/*
 * Holds a guide task as Moshi JSON, and each field has a default so a missing key gives an empty
 * string or zero.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuideTaskInfo(
    val taskCode: String = "",
    val taskName: String = "",
    val taskDesc: String = "",
    val taskStatus: Int = 0,
    val taskStatusShow: String = "",
    val actionType: Int = 0,
    val actionLink: String = ""
)
