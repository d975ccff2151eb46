/*
 * Describes an alert for a driver: title, message, button text, state code and brand protocols,
 * with text fields defaulting to empty strings.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulingEntity(
        val title: String? = "",
        val message: String? = "",
        var alertState: Int? = null,
        val driverNo: String? = "",
        val buttonText: String? = "",
        val brandProtocolList: MutableList<BrandProtocol>? = arrayListOf()
)
