/*
 * Parcelable storage event whose env takes its default when a caller or the JSON omits it.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StorageEvent(val env: String? = "aliyun") : Parcelable
