/*
 * Parcelable conversation message event with all four fields nullable;
 * ConversationMsgEventJsonAdapter reads and writes it as JSON.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConversationMsgEvent(
    val eventType: Int?,
    val orderNo: String?,
    val driverNo: String?,
    val messageDtoList: String?
) : Parcelable
