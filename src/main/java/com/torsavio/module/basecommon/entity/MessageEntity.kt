/*
 * A pushed message for the driver. contextType says what context holds: 0 an in-app message
 * (opened by messageNo), 1 a URL, 2 a page code.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntity(
    val messageNo: String?,
    val title: String?,
    val summary: String?,
    val coverPicture: String?,
    val contextType: Int?,
    val context: String?,
    val messageTime: Long?
)
