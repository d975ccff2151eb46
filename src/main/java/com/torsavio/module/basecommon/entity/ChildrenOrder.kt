/*
 * Holds the display and edit flags for one sub-order type, and derives prompt text and a trip flag
 * from orderType.
 */
package com.torsavio.module.basecommon.entity

data class ChildrenOrder (
        var displayable : Boolean? = null,
        var enable : Boolean? = null,
        var modifiable : Boolean? = null,
        var nonModifiableReason : String? = null,
        var orderType : String? = null,//订单类型：REAL_TIME_PRICE、HOME_ORDER
        var orderTypeShow : String? = null,
        var filterEnable : Boolean? = null,
        var configModified : Boolean? = null,
        var showChildren : Boolean? = null,
        var filterOrderTypeShow : String? = null
){
        /**
         * HOME_ORDER gives the prompt to set an along-the-way address and REAL_TIME_PRICE gives
         * the prompt to set an along-the-way area; null or any other type gives an empty string.
         */
        fun getSubContent() : String {
                return when(orderType){
                        "HOME_ORDER" -> "设置顺路地址"
                        "REAL_TIME_PRICE" -> "设置顺路区域"
                        else -> ""
                }
        }

        /**
         * True only for REAL_TIME_PRICE; a null or HOME_ORDER type gives false.
         */
        fun showTrip() : Boolean{
                return orderType == "REAL_TIME_PRICE"
        }
}
