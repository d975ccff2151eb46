/*
 * Reads and writes OrderDetail.WaitFeeRule as JSON with Moshi, mapping freeWaitTime, maxWaitPrice
 * and price to nullable Int, BigDecimal and Long through delegate adapters. fromJson records which
 * keys appeared in a bitmask. When all three appeared it calls the plain constructor. Otherwise it
 * calls a reflectively found constructor that fills the absent ones from defaults, and caches that
 * constructor in constructorRef. toJson always writes all three keys in that order.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.lang.reflect.Constructor

class OrderDetail_WaitFeeRuleJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail.WaitFeeRule>(){
  /**
   * Key order here sets the indices selectName returns, 0, 1 and 2, matched in the when below.
   */
  private val options:JsonReader.Options = JsonReader.Options.of("freeWaitTime", "maxWaitPrice", "price")

  private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "freeWaitTime")

  private val nullableBigDecimalAdapter:JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "maxWaitPrice")

  private val nullableLongAdapter:JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "price")

  /**
   * Looked up on the first partial object and reused afterwards; concurrent first calls may each
   * do the lookup before one stores it.
   */
  @Volatile
  private var constructorRef:Constructor<OrderDetail.WaitFeeRule>? = null

  override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderDetail.WaitFeeRule").append(')')
    }
  }

  override fun fromJson(reader:JsonReader): OrderDetail.WaitFeeRule {
    // Starts with every bit set, and each key read clears its own bit, so a key present with an
    // explicit null still counts as given.
    var `_flag` = -1
    var freeWaitTime:Int? = null
    var maxWaitPrice:BigDecimal? = null
    var price:Long? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          freeWaitTime = nullableIntAdapter.fromJson(reader)
          `_flag` = `_flag` and 0x1.inv()
        }
        1 -> {
          maxWaitPrice = nullableBigDecimalAdapter.fromJson(reader)
          `_flag` = `_flag` and 0x2.inv()
        }
        2 -> {
          price = nullableLongAdapter.fromJson(reader)
          `_flag` = `_flag` and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // All three keys clear bits 0 to 2 of -1, giving 0xfffffff8. For example, a body with only
    // price leaves 0xfffffffb, so the else branch runs with bits 0 and 1 still marking
    // freeWaitTime and maxWaitPrice for defaults.
    if (`_flag` == 0xfffffff8.toInt()) {
      // All parameters match with expected constructor
      return OrderDetail.WaitFeeRule(
          freeWaitTime = freeWaitTime,
          maxWaitPrice = maxWaitPrice,
          price = price
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor:Constructor<OrderDetail.WaitFeeRule>? = constructorRef
      if (localConstructor == null){
        localConstructor = OrderDetail.WaitFeeRule::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            BigDecimal::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }

      // The mask goes in as the Int argument and null fills the marker parameter.
      val `instance` = localConstructor!!.newInstance(
          freeWaitTime,
          maxWaitPrice,
          price,
          `_flag`,
          null
      )
      return `instance`
    }
  }

  override fun toJson(writer:JsonWriter, waitFeeRule:OrderDetail.WaitFeeRule?) {
    if (waitFeeRule == null){
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freeWaitTime")
    nullableIntAdapter.toJson(writer, waitFeeRule.freeWaitTime)
    writer.name("maxWaitPrice")
    nullableBigDecimalAdapter.toJson(writer, waitFeeRule.maxWaitPrice)
    writer.name("price")
    nullableLongAdapter.toJson(writer, waitFeeRule.price)
    writer.endObject()
  }
}
