/*
 * Holds an order's chat participants plus two helpers: one gates input on the order status and one
 * builds the passenger's display name.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.Json
import kotlin.text.takeLast

/**
 * Des: 订单联系人
 */

data class OrderImDetail(

    @Json(name = "orderNo")
    var orderNo:String? = null,

    @Json(name = "orderStatus")
    var orderStatus:Int? = null,

    @Json(name = "providerNo")
    var providerNo:String? = null,

    @Json(name = "driverNo")
    var driverNo:String? = null,

    @Json(name = "driverNickName")
    var driverNickName:String? = null,

    @Json(name = "driverImage")
    var driverImage:String? = null,

    @Json(name = "passengerNo")
    var passengerNo:String? = null,

    @Json(name = "passengerNickName")
    var passengerNickName:String? = null,

    @Json(name = "passengerImage")
    var passengerImage:String? = null

){

    /**
     * 是否允许输入：订单状态在 1..4 之间
     */
    fun enableInput():Boolean {
        // The range is inclusive, so statuses 1 through 4 allow input, while null or any other
        // value does not.
        val steps = 1..4
        return orderStatus != null && steps.contains(orderStatus!!)
    }

    /**
     * 优先取昵称，然后取乘客号
     * @return 乘客的显示名称
     */
    fun resolvePassengerNickName():String {
        return when {
            !passengerNickName.isNullOrEmpty() -> "$passengerNickName"
            else -> {
                // With no nickname, a passengerNo such as A1234567 is cut to 4567; shorter numbers
                // stay whole and null uses the fixed fallback, all behind the same prefix.
                var showPNo = passengerNo
                if (showPNo != null && showPNo.length >= 4) {
                    showPNo = showPNo.takeLast(4)
                }
                "乘客${showPNo ?: "乘客"}"
            }
        }
    }

}
