/*
 * Carries a driver's convenience-service settings: an address with coordinates and a list of time
 * periods. isTimeConflict checks one period against the others for overlap. validateData requires
 * an address, drops incomplete periods and then requires at least one, showing a toast and
 * returning false at the first failure.
 */
package com.torsavio.module.basecommon.response.driver

import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.util.base.DateUtils

/**
 * 装载司机便民服务信息
 */
data class DriverConvenienceBean(
    var convenienceAddr: String? = null,
    var convenienceLat: String? = null,
    var convenienceLon: String? = null,
    var dailyCount: Int? = null,
    var driverNo: String? = null,
    //接顺路单时间
    var periods: ArrayList<Period>? = null,
    var updateEnable: Boolean? = null
) {

    /**
     * currentIndex must be the period's own position in periods so it is not compared with itself;
     * missing times never count as a conflict.
     */
    fun isTimeConflict(currentPeriod: Period, currentIndex: Int): Boolean {
        val currentStartTime = currentPeriod.periodStart?.let {
            DateUtils.parse("HH:mm", it)
        }

        val currentEndTime = currentPeriod.periodEnd?.let {
            DateUtils.parse("HH:mm", it)
        }

        if (currentStartTime == null || currentEndTime == null) return false

        periods?.forEachIndexed { index, period ->
            if (index == currentIndex || period == null) return@forEachIndexed
            val otherStartTime = period.periodStart?.let {
                DateUtils.parse("HH:mm", it)
            }

            val otherEndTime = period.periodEnd?.let {
                DateUtils.parse("HH:mm", it)
            }

            if (otherStartTime == null || otherEndTime == null) return@forEachIndexed
            // 当前 periodStart 早于 其他结束时间 并且 其他开始时间 早于 当前结束时间就出现时间块交错,等号阶段可以连成一整块
            if (currentStartTime < otherEndTime && otherStartTime < currentEndTime) {
                return true
            }
        }

        return false
    }

    /**
     * 校验便民服务数据信息
     */
    fun validateData(): Boolean {
        if (convenienceAddr.isNullOrEmpty() || convenienceLat.isNullOrEmpty() || convenienceLon.isNullOrEmpty()) {
            ToastUtil2.showToast("请先设置顺路地址")
            return false
        }
        // Removes entries lacking a start or end from the list in place, so the check below counts
        // only complete periods.
        periods?.removeAll {
            it.periodStart == null || it.periodEnd == null
        }
        if (periods.isNullOrEmpty()) {
            ToastUtil2.showToast("请先设置接顺路单时间")
            return false
        }
        return true
    }

}
