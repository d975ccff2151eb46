/*
 * Converts CancelFeeRule, an integer wait time plus an optional list of sub-items, to and from
 * JSON. Reading records in a bitmask which of the two keys appeared. It builds the object directly
 * when both did and otherwise goes through a cached reflected constructor that applies defaults.
 * Writing emits both keys in order.
 */
package com.torsavio.module.basecommon.response.order

import com.torsavio.module.basecommon.response.order.BillDetail.CancelFeeRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class BillDetail_CancelFeeRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillDetail.CancelFeeRule>() {

  private val options: JsonReader.Options = JsonReader.Options.of("freeWaitTime",
      "subItems")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "freeWaitTime")

  private val nullableListOfSubItemsAdapter: JsonAdapter<List<BillDetail.SubItems>?> =
      moshi.adapter<List<BillDetail.SubItems>?>(Types.newParameterizedType(List::class.java,
      BillDetail.SubItems::class.java), emptySet(), "subItems")

  @Volatile
  private var constructorRef: Constructor<CancelFeeRule>? = null

  override fun fromJson(reader: JsonReader): CancelFeeRule {
    // The 0 is only a placeholder; when the key is absent, the mask makes the constructor use the
    // declared default instead.
    var freeWaitTime: Int? = 0
    var subItems: List<BillDetail.SubItems>? = null
    // Each bit still set marks a parameter that was absent and takes its default
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result from the Int adapter throws the exception built by
          // JsonUtil.unexpectedNull rather than falling back to a default.
          freeWaitTime = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("freeWaitTime",
              "freeWaitTime", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          subItems = nullableListOfSubItemsAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 means both low bits were cleared, so freeWaitTime was assigned a non-null value and the
    // !! below cannot fail.
    if (mask == -4) {
      return CancelFeeRule(
          freeWaitTime = freeWaitTime!!,
          subItems = subItems
      )
    } else {
      val localConstructor: Constructor<CancelFeeRule> = this.constructorRef ?:
          CancelFeeRule::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only subItems is present, mask is -1 & ~2 = -3. Bit 0 stays set, so the
      // placeholder 0 is ignored and freeWaitTime takes its declared default.
      return localConstructor.newInstance(
          freeWaitTime,
          subItems,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelFeeRule?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("freeWaitTime")
    intAdapter.toJson(writer, value_.freeWaitTime)
    writer.name("subItems")
    nullableListOfSubItemsAdapter.toJson(writer, value_.subItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("BillDetail.CancelFeeRule").append(')')
  }
}
