/*
 * The bill of an order (amounts in yuan): the fare items, the extra fees the driver paid on the
 * way, what was changed or refunded after the trip, the driver's share and a cancel fee.
 * totalAmount is the sum of the fare items and extra fees.
 */
package com.torsavio.module.basecommon.response.order

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BillDetail(
    val totalAmount: BigDecimal? = null,
    val driverTotalAmount: BigDecimal? = null,
    val orderCapFee: BigDecimal? = null,
    val driverUndertakeTotalAlertSun: BigDecimal? = null,
    val startFare: StartFare? = null,
    val timeFee: TimeFee? = null,
    val distanceFee: DistanceFee? = null,
    @Json(name = "longDistanceFare") @SerializedName("longDistanceFare")
    val longDistanceFee: LongDistanceFee? = null,
    val parkingFare: BigDecimal? = null,
    val roadFare: BigDecimal? = null,
    val highSpeedFare: BigDecimal? = null,
    val otherFare: BigDecimal? = null,
    val driverUndertakeTotalRefund: BigDecimal? = null,
    val driverUndertakeTotalRefundSun: BigDecimal? = null,
    val driverUndertakeTotalAlert: BigDecimal? = null,
    val priceType: Int? = null,
    val capPrice: BigDecimal? = null,
    val surchargeFee: BigDecimal? = null,
    val serviceFareType: Int? = null,
    val serviceFare: BigDecimal? = null,
    val sunDeduct: Boolean? = null,
    val deductRate: BigDecimal? = null,
    val alteredParkingFare: BigDecimal? = null,
    val refundedParkingFare: BigDecimal? = null,
    val alteredRoadFare: BigDecimal? = null,
    val refundedRoadFare: BigDecimal? = null,
    val alteredHighSpeedFare: BigDecimal? = null,
    val refundedHighSpeedFare: BigDecimal? = null,
    val alteredServiceFare: BigDecimal? = null,
    val refundedServiceFare: BigDecimal? = null,
    val operatedType: Int? = null,
    val operatedTypeShow: String? = null,
    val providerFromHXZ: Boolean? = null,
    val spendTotal: BigDecimal? = null,
    val waitFareResp: StartFare? = null,
    val cancelFareInfo: CancelFeeInfo? = null
) {
    /** 起步价, and the wait fee (waitFareResp) in the same shape. */
    data class StartFare(val amount: BigDecimal? = null, val desc: String? = null)

    /** 时长费: minutes at unitPrice yuan a minute. */
    data class TimeFee(val amount: BigDecimal? = null, val minutes: Long? = null, val unitPrice: BigDecimal? = null)

    /** 里程费: distance km at unitPrice yuan a km. */
    data class DistanceFee(val amount: BigDecimal? = null, val distance: BigDecimal? = null, val unitPrice: BigDecimal? = null)

    /** 远途费: the km past the long-distance threshold at unitPrice yuan a km. */
    data class LongDistanceFee(val amount: BigDecimal? = null, val distance: BigDecimal? = null, val unitPrice: BigDecimal? = null)

    /** 取消费 of a cancelled order, as charged, changed and refunded, with its rule. */
    @JsonClass(generateAdapter = true)
    data class CancelFeeInfo(
        val cancelFare: BigDecimal? = null,
        val alteredCancelFare: BigDecimal? = null,
        val refundedCancelFare: BigDecimal? = null,
        val cancelFareRule: CancelFeeRule? = null
    )

    /** Free wait minutes before a cancel costs anything, then the fee by time interval. */
    @JsonClass(generateAdapter = true)
    data class CancelFeeRule(
        val freeWaitTime: Int = 0,
        val subItems: List<SubItems>? = null
    )

    @JsonClass(generateAdapter = true)
    data class SubItems(
        val timeInterval: String? = null,
        val cancelFee: String? = null
    )
}
