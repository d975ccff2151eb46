/*
 * Converts BillDetail to and from JSON objects with Moshi's streaming reader and writer. fromJson
 * reads the object once and matches each name against a fixed table of 36 keys. It hands each
 * value to a nested adapter for its type and clears one bit in mask0 or mask1 to record that the
 * key was seen. If every key was present it calls the BillDetail constructor directly; otherwise
 * it calls Kotlin's default-argument constructor through reflection, so absent properties keep
 * their declared defaults. toJson writes all 36 keys back in the same order, and the nested
 * adapters and the cached constructor are the only state shared by every call.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only here, to look up the nested adapters, and is not kept as a
 * field.
 */
class BillDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillDetail>() {
  /**
   * Position in this table is the index selectName returns, and fromJson's branches and bit
   * positions follow the same order. A key added, removed or moved here must be matched in the
   * when block, both masks, the constructor argument lists and toJson. The key "longDistanceFare"
   * fills the longDistanceFee property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalAmount",
      "driverTotalAmount", "orderCapFee", "driverUndertakeTotalAlertSun", "startFare", "timeFee",
      "distanceFee", "longDistanceFare", "parkingFare", "roadFare", "highSpeedFare", "otherFare",
      "driverUndertakeTotalRefund", "driverUndertakeTotalRefundSun", "driverUndertakeTotalAlert",
      "priceType", "capPrice", "surchargeFee", "serviceFareType", "serviceFare", "sunDeduct",
      "deductRate", "alteredParkingFare", "refundedParkingFare", "alteredRoadFare",
      "refundedRoadFare", "alteredHighSpeedFare", "refundedHighSpeedFare", "alteredServiceFare",
      "refundedServiceFare", "operatedType", "operatedTypeShow", "providerFromHXZ", "spendTotal",
      "waitFareResp", "cancelFareInfo")

  /**
   * One BigDecimal adapter serves all the amount properties; the name passed is only the property
   * Moshi uses in its error messages, here the first of them.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalAmount")

  /**
   * Nested objects are decoded by whatever adapter the same Moshi instance holds for each class,
   * so their inner layout is decided there, not in this file.
   */
  private val nullableStartFareAdapter: JsonAdapter<BillDetail.StartFare?> =
      moshi.adapter(BillDetail.StartFare::class.java, emptySet(), "startFare")

  private val nullableTimeFeeAdapter: JsonAdapter<BillDetail.TimeFee?> =
      moshi.adapter(BillDetail.TimeFee::class.java, emptySet(), "timeFee")

  private val nullableDistanceFeeAdapter: JsonAdapter<BillDetail.DistanceFee?> =
      moshi.adapter(BillDetail.DistanceFee::class.java, emptySet(), "distanceFee")

  private val nullableLongDistanceFeeAdapter: JsonAdapter<BillDetail.LongDistanceFee?> =
      moshi.adapter(BillDetail.LongDistanceFee::class.java, emptySet(), "longDistanceFee")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null becomes a Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceType")

  /**
   * As with Int, the boxed Boolean type lets sunDeduct and providerFromHXZ hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sunDeduct")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "operatedTypeShow")

  private val nullableCancelFeeInfoAdapter: JsonAdapter<BillDetail.CancelFeeInfo?> =
      moshi.adapter(BillDetail.CancelFeeInfo::class.java, emptySet(), "cancelFareInfo")

  /**
   * Caches the reflective default-argument constructor after its first lookup. Volatile makes the
   * stored reference visible to other threads, and two racing first calls only repeat the lookup
   * and store an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BillDetail>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BillDetail").append(')') }

  /**
   * Every property starts as null, so an absent key and a key sent as null both leave null in the
   * locals; only the masks tell the two cases apart.
   */
  override fun fromJson(reader: JsonReader): BillDetail {
    var totalAmount: BigDecimal? = null
    var driverTotalAmount: BigDecimal? = null
    var orderCapFee: BigDecimal? = null
    var driverUndertakeTotalAlertSun: BigDecimal? = null
    var startFare: BillDetail.StartFare? = null
    var timeFee: BillDetail.TimeFee? = null
    var distanceFee: BillDetail.DistanceFee? = null
    var longDistanceFee: BillDetail.LongDistanceFee? = null
    var parkingFare: BigDecimal? = null
    var roadFare: BigDecimal? = null
    var highSpeedFare: BigDecimal? = null
    var otherFare: BigDecimal? = null
    var driverUndertakeTotalRefund: BigDecimal? = null
    var driverUndertakeTotalRefundSun: BigDecimal? = null
    var driverUndertakeTotalAlert: BigDecimal? = null
    var priceType: Int? = null
    var capPrice: BigDecimal? = null
    var surchargeFee: BigDecimal? = null
    var serviceFareType: Int? = null
    var serviceFare: BigDecimal? = null
    var sunDeduct: Boolean? = null
    var deductRate: BigDecimal? = null
    var alteredParkingFare: BigDecimal? = null
    var refundedParkingFare: BigDecimal? = null
    var alteredRoadFare: BigDecimal? = null
    var refundedRoadFare: BigDecimal? = null
    var alteredHighSpeedFare: BigDecimal? = null
    var refundedHighSpeedFare: BigDecimal? = null
    var alteredServiceFare: BigDecimal? = null
    var refundedServiceFare: BigDecimal? = null
    var operatedType: Int? = null
    var operatedTypeShow: String? = null
    var providerFromHXZ: Boolean? = null
    var spendTotal: BigDecimal? = null
    var waitFareResp: BillDetail.StartFare? = null
    var cancelFareInfo: BillDetail.CancelFeeInfo? = null
    // All bits start set, and each bit stands for one property: bits 0 to 31 of mask0 for options
    // 0 to 31, and bits 0 to 3 of mask1 for options 32 to 35. A bit still set at the end means
    // that key never appeared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against the prebuilt options and returns its index, or
      // -1 when no entry matches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed, or the reader would stay in the middle of a value.
          reader.skipValue()
        }
        0 -> {
          // A JSON null here still clears the bit, so an explicit null overrides any default the
          // class declares for this property. If a key appears twice, the later value replaces the
          // earlier one, and the bit is already clear.
          totalAmount = nullableBigDecimalAdapter.fromJson(reader)
          // 0xfffffffe clears only bit 0; each later branch clears the next bit, 0xfffffffd bit 1,
          // 0xfffffffb bit 2, and so on up to bit 31.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          driverTotalAmount = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderCapFee = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          driverUndertakeTotalAlertSun = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // startFare and waitFareResp (index 34) share one nested adapter because both are
          // BillDetail.StartFare values.
          startFare = nullableStartFareAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          timeFee = nullableTimeFeeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          distanceFee = nullableDistanceFeeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          longDistanceFee = nullableLongDistanceFeeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          parkingFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          roadFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          highSpeedFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          otherFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          driverUndertakeTotalRefund = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          driverUndertakeTotalRefundSun = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          driverUndertakeTotalAlert = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          priceType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          capPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          surchargeFee = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          serviceFareType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          serviceFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          sunDeduct = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          deductRate = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          alteredParkingFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          refundedParkingFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          alteredRoadFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          refundedRoadFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          alteredHighSpeedFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          refundedHighSpeedFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          alteredServiceFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          refundedServiceFare = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          operatedType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          operatedTypeShow = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in an Int and needs no toInt
          // conversion like the other masks.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          // Index 32 is past the 32 bits of mask0, so the last four keys start again at bit 0 of
          // mask1.
          providerFromHXZ = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          spendTotal = nullableBigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          waitFareResp = nullableStartFareAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          cancelFareInfo = nullableCancelFeeInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        else -> {
        }
      }
    }
    // endObject expects the reader to be at the closing brace, which holds once hasNext has
    // returned false.
    reader.endObject()
    // mask0 equals 0 only when all 32 of its keys were read. mask1 equals -16 (0xfffffff0) only
    // when its low four bits were cleared, since its 28 unused high bits stay set. For example, an
    // object holding only totalAmount leaves mask0 at -1 and 0xfffffffe, which is -2, so the
    // reflective branch runs.
    return if (mask0 == 0 && mask1 == (-16).toInt()) {
      BillDetail(
          totalAmount = totalAmount,
          driverTotalAmount = driverTotalAmount,
          orderCapFee = orderCapFee,
          driverUndertakeTotalAlertSun = driverUndertakeTotalAlertSun,
          startFare = startFare,
          timeFee = timeFee,
          distanceFee = distanceFee,
          longDistanceFee = longDistanceFee,
          parkingFare = parkingFare,
          roadFare = roadFare,
          highSpeedFare = highSpeedFare,
          otherFare = otherFare,
          driverUndertakeTotalRefund = driverUndertakeTotalRefund,
          driverUndertakeTotalRefundSun = driverUndertakeTotalRefundSun,
          driverUndertakeTotalAlert = driverUndertakeTotalAlert,
          priceType = priceType,
          capPrice = capPrice,
          surchargeFee = surchargeFee,
          serviceFareType = serviceFareType,
          serviceFare = serviceFare,
          sunDeduct = sunDeduct,
          deductRate = deductRate,
          alteredParkingFare = alteredParkingFare,
          refundedParkingFare = refundedParkingFare,
          alteredRoadFare = alteredRoadFare,
          refundedRoadFare = refundedRoadFare,
          alteredHighSpeedFare = alteredHighSpeedFare,
          refundedHighSpeedFare = refundedHighSpeedFare,
          alteredServiceFare = alteredServiceFare,
          refundedServiceFare = refundedServiceFare,
          operatedType = operatedType,
          operatedTypeShow = operatedTypeShow,
          providerFromHXZ = providerFromHXZ,
          spendTotal = spendTotal,
          waitFareResp = waitFareResp,
          cancelFareInfo = cancelFareInfo
      )
    } else {
      // The argument types must match the default-argument constructor exactly.
      // Integer::class.java and Boolean::class.javaObjectType select the boxed parameter types,
      // the two trailing Integer.TYPE are the primitive int bitmasks, and DefaultConstructorMarker
      // ends the list.
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          BillDetail::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BillDetail.StartFare::class.java,
          BillDetail.TimeFee::class.java, BillDetail.DistanceFee::class.java,
          BillDetail.LongDistanceFee::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, Integer::class.java, BigDecimal::class.java,
          BigDecimal::class.java, Integer::class.java, BigDecimal::class.java, Boolean::class.javaObjectType,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, Integer::class.java, String::class.java,
          Boolean::class.javaObjectType, BigDecimal::class.java, BillDetail.StartFare::class.java,
          BillDetail.CancelFeeInfo::class.java,
          Integer.TYPE, Integer.TYPE, DefaultConstructorMarker::class.java).also {
            // Stored only after a successful lookup, so later calls with missing keys skip the
            // reflective search.
            this.constructorRef = it
            }
      // A set bit in mask0 or mask1 makes the constructor use that parameter's declared default
      // instead of the null passed here, and the final null fills the DefaultConstructorMarker
      // slot. The arguments must follow the order of the parameter types above.
      localConstructor.newInstance(
          totalAmount,
          driverTotalAmount,
          orderCapFee,
          driverUndertakeTotalAlertSun,
          startFare,
          timeFee,
          distanceFee,
          longDistanceFee,
          parkingFare,
          roadFare,
          highSpeedFare,
          otherFare,
          driverUndertakeTotalRefund,
          driverUndertakeTotalRefundSun,
          driverUndertakeTotalAlert,
          priceType,
          capPrice,
          surchargeFee,
          serviceFareType,
          serviceFare,
          sunDeduct,
          deductRate,
          alteredParkingFare,
          refundedParkingFare,
          alteredRoadFare,
          refundedRoadFare,
          alteredHighSpeedFare,
          refundedHighSpeedFare,
          alteredServiceFare,
          refundedServiceFare,
          operatedType,
          operatedTypeShow,
          providerFromHXZ,
          spendTotal,
          waitFareResp,
          cancelFareInfo,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under its key, in the options order. Null properties are handed to the
   * nested adapter, which writes a JSON null, and the writer's serializeNulls setting decides
   * whether those name and null pairs appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: BillDetail?) {
    // A null object is rejected here rather than written as JSON null; a caller that needs nulls
    // must wrap the adapter with nullSafe.
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAmount")
    nullableBigDecimalAdapter.toJson(writer, value.totalAmount)
    writer.name("driverTotalAmount")
    nullableBigDecimalAdapter.toJson(writer, value.driverTotalAmount)
    writer.name("orderCapFee")
    nullableBigDecimalAdapter.toJson(writer, value.orderCapFee)
    writer.name("driverUndertakeTotalAlertSun")
    nullableBigDecimalAdapter.toJson(writer, value.driverUndertakeTotalAlertSun)
    writer.name("startFare")
    nullableStartFareAdapter.toJson(writer, value.startFare)
    writer.name("timeFee")
    nullableTimeFeeAdapter.toJson(writer, value.timeFee)
    writer.name("distanceFee")
    nullableDistanceFeeAdapter.toJson(writer, value.distanceFee)
    // The property is longDistanceFee but the key is longDistanceFare, the same key fromJson reads
    // at index 7, so the value round-trips.
    writer.name("longDistanceFare")
    nullableLongDistanceFeeAdapter.toJson(writer, value.longDistanceFee)
    writer.name("parkingFare")
    nullableBigDecimalAdapter.toJson(writer, value.parkingFare)
    writer.name("roadFare")
    nullableBigDecimalAdapter.toJson(writer, value.roadFare)
    writer.name("highSpeedFare")
    nullableBigDecimalAdapter.toJson(writer, value.highSpeedFare)
    writer.name("otherFare")
    nullableBigDecimalAdapter.toJson(writer, value.otherFare)
    writer.name("driverUndertakeTotalRefund")
    nullableBigDecimalAdapter.toJson(writer, value.driverUndertakeTotalRefund)
    writer.name("driverUndertakeTotalRefundSun")
    nullableBigDecimalAdapter.toJson(writer, value.driverUndertakeTotalRefundSun)
    writer.name("driverUndertakeTotalAlert")
    nullableBigDecimalAdapter.toJson(writer, value.driverUndertakeTotalAlert)
    writer.name("priceType")
    nullableIntAdapter.toJson(writer, value.priceType)
    writer.name("capPrice")
    nullableBigDecimalAdapter.toJson(writer, value.capPrice)
    writer.name("surchargeFee")
    nullableBigDecimalAdapter.toJson(writer, value.surchargeFee)
    writer.name("serviceFareType")
    nullableIntAdapter.toJson(writer, value.serviceFareType)
    writer.name("serviceFare")
    nullableBigDecimalAdapter.toJson(writer, value.serviceFare)
    writer.name("sunDeduct")
    nullableBooleanAdapter.toJson(writer, value.sunDeduct)
    writer.name("deductRate")
    nullableBigDecimalAdapter.toJson(writer, value.deductRate)
    writer.name("alteredParkingFare")
    nullableBigDecimalAdapter.toJson(writer, value.alteredParkingFare)
    writer.name("refundedParkingFare")
    nullableBigDecimalAdapter.toJson(writer, value.refundedParkingFare)
    writer.name("alteredRoadFare")
    nullableBigDecimalAdapter.toJson(writer, value.alteredRoadFare)
    writer.name("refundedRoadFare")
    nullableBigDecimalAdapter.toJson(writer, value.refundedRoadFare)
    writer.name("alteredHighSpeedFare")
    nullableBigDecimalAdapter.toJson(writer, value.alteredHighSpeedFare)
    writer.name("refundedHighSpeedFare")
    nullableBigDecimalAdapter.toJson(writer, value.refundedHighSpeedFare)
    writer.name("alteredServiceFare")
    nullableBigDecimalAdapter.toJson(writer, value.alteredServiceFare)
    writer.name("refundedServiceFare")
    nullableBigDecimalAdapter.toJson(writer, value.refundedServiceFare)
    writer.name("operatedType")
    nullableIntAdapter.toJson(writer, value.operatedType)
    writer.name("operatedTypeShow")
    nullableStringAdapter.toJson(writer, value.operatedTypeShow)
    writer.name("providerFromHXZ")
    nullableBooleanAdapter.toJson(writer, value.providerFromHXZ)
    writer.name("spendTotal")
    nullableBigDecimalAdapter.toJson(writer, value.spendTotal)
    writer.name("waitFareResp")
    nullableStartFareAdapter.toJson(writer, value.waitFareResp)
    writer.name("cancelFareInfo")
    nullableCancelFeeInfoAdapter.toJson(writer, value.cancelFareInfo)
    // Closes the object opened by beginObject above; the two calls must stay paired, or the writer
    // reports a nesting error.
    writer.endObject()
  }

}
