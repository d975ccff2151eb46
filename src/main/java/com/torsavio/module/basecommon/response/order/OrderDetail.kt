package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One order as the detail and in-progress screens show it: its route with both points, the
 * passenger, the times of its steps (epoch millis, null until reached), the remark, the wait-fee
 * rule and, once the trip has ended, its bill.
 *
 * Status: 1 on the way to the pickup, 2 arrived at the pickup, 3 in trip, 4 trip ended and waiting
 * for the passenger to pay, 5 finished, 6 cancelled.
 */
data class OrderDetail(
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var orderStatusShow: String? = null,
    var startAddr: String? = null,
    var endAddr: String? = null,
    var startLat: Double? = null,
    var startLon: Double? = null,
    var endLat: Double? = null,
    var endLon: Double? = null,
    var passengerNickName: String? = null,
    var passengerPhone: String? = null,
    var createTime: Long? = null,
    var arriveTime: Long? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var remark: String? = null,
    /** Metres and seconds of the trip, known once it has ended. */
    var distance: Long? = null,
    var duration: Long? = null,
    var waitFeeRule: WaitFeeRule? = null,
    var billDetail: BillDetail? = null
) {

    /**
     * 等待费规则: the first freeWaitTime minutes at the pickup are free, every minute after costs
     * price fen, and the fee never passes maxWaitPrice yuan.
     */
    @JsonClass(generateAdapter = true)
    data class WaitFeeRule(
        val freeWaitTime: Int? = 0,
        val maxWaitPrice: BigDecimal? = null,
        val price: Long? = 0
    ) {
        /** The wait fee in yuan after waiting waitSeconds; a started minute counts as a whole one. */
        fun feeFor(waitSeconds: Long): BigDecimal {
            val minutes = (waitSeconds + 59) / 60 - (freeWaitTime ?: 0)
            if (minutes <= 0) return BigDecimal.ZERO.setScale(2)
            val fee = BigDecimal.valueOf(minutes * (price ?: 0)).movePointLeft(2)
            val cap = maxWaitPrice
            return (if (cap != null && fee > cap) cap else fee).setScale(2)
        }
    }
}

/**
 * Callable on a null receiver; returns false for null or when order number, status, or either
 * endpoint coordinate is missing.
 */
fun OrderDetail?.isValid(): Boolean {
  return this?.orderNo != null
      && orderStatus != null
      && startLat != null
      && startLon != null
      && endLat != null
      && endLon != null
}
