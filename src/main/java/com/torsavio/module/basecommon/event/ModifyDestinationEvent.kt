/*
 * Parcelable destination-change event in which orderNo is required, while title, message and
 * voiceText may be null.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ModifyDestinationEvent(
    val orderNo: String,
    val title: String?,
    val message: String?,
    val voiceText: String?,
) : Parcelable
