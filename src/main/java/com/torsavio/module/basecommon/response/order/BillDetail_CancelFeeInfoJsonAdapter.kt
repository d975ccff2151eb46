/*
 * Converts CancelFeeInfo to and from a JSON object holding three decimal amounts and a nested
 * rule. Reading walks the object once and hands each known key to the adapter for its type. It
 * records in a bitmask which keys were seen and skips unknown keys. When every key appeared the
 * primary constructor is called; otherwise a reflected default-argument constructor fills in the
 * missing fields, and that lookup is cached across calls. Writing always emits all four keys in a
 * fixed order.
 */
package com.torsavio.module.basecommon.response.order

import com.torsavio.module.basecommon.response.order.BillDetail.CancelFeeInfo
import com.torsavio.module.basecommon.response.order.BillDetail.CancelFeeRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillDetail_CancelFeeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillDetail.CancelFeeInfo>() {

  /**
   * Key order fixes the index selectName returns and the bit each branch clears, so adding a key
   * needs a new index and a wider mask check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancelFare",
      "alteredCancelFare", "refundedCancelFare", "cancelFareRule")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "cancelFare")

  private val nullableCancelFeeRuleAdapter: JsonAdapter<CancelFeeRule?> =
      moshi.adapter<CancelFeeRule?>(CancelFeeRule::class.java, emptySet(), "cancelFareRule")

  /**
   * Holds the reflected constructor after the first partial object is read; volatile so other
   * threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CancelFeeInfo>? = null

  override fun fromJson(reader: JsonReader): CancelFeeInfo {
    var cancelFare: BigDecimal? = null
    var alteredCancelFare: BigDecimal? = null
    var refundedCancelFare: BigDecimal? = null
    var cancelFareRule: CancelFeeRule? = null
    // Each bit still set marks a parameter that was absent and takes its default
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null still clears the bit, so the field becomes null rather than its
        // declared default.
        0 -> {
          cancelFare = nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          alteredCancelFare = nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          refundedCancelFare = nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          cancelFareRule = nullableCancelFeeRuleAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning all four keys appeared.
    if (mask == -16) {
      return CancelFeeInfo(
          cancelFare = cancelFare,
          alteredCancelFare = alteredCancelFare,
          refundedCancelFare = refundedCancelFare,
          cancelFareRule = cancelFareRule
      )
    } else {
      val localConstructor: Constructor<CancelFeeInfo> = this.constructorRef ?:
          CancelFeeInfo::class.java.getDeclaredConstructor(BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, CancelFeeRule::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only cancelFare and cancelFareRule are present, mask is -1 & ~1 & ~8 = -10.
      // alteredCancelFare and refundedCancelFare then take their declared defaults, and the nulls
      // passed for them are ignored.
      return localConstructor.newInstance(
          cancelFare,
          alteredCancelFare,
          refundedCancelFare,
          cancelFareRule,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null object; whether null fields are actually written depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CancelFeeInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cancelFare")
    nullableBigDecimalAdapter.toJson(writer, value_.cancelFare)
    writer.name("alteredCancelFare")
    nullableBigDecimalAdapter.toJson(writer, value_.alteredCancelFare)
    writer.name("refundedCancelFare")
    nullableBigDecimalAdapter.toJson(writer, value_.refundedCancelFare)
    writer.name("cancelFareRule")
    nullableCancelFeeRuleAdapter.toJson(writer, value_.cancelFareRule)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("BillDetail.CancelFeeInfo").append(')')
  }
}
