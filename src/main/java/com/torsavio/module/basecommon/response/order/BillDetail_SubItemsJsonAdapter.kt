/*
 * Converts SubItems, a pair of nullable strings, to and from JSON. Both keys share one String
 * adapter, and reading skips unknown keys. Seen keys are tracked in a bitmask: the primary
 * constructor is called when both appeared, and a cached reflected default-argument constructor
 * otherwise.
 */
package com.torsavio.module.basecommon.response.order

import com.torsavio.module.basecommon.response.order.BillDetail.SubItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class BillDetail_SubItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillDetail.SubItems>() {

  private val options: JsonReader.Options = JsonReader.Options.of("timeInterval",
      "cancelFee")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "timeInterval")

  @Volatile
  private var constructorRef: Constructor<SubItems>? = null

  override fun fromJson(reader: JsonReader): SubItems {
    var timeInterval: String? = null
    var cancelFee: String? = null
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
          timeInterval = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          cancelFee = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared; a key given as JSON null still counts as seen and yields
    // null.
    if (mask == -4) {
      return SubItems(
          timeInterval = timeInterval,
          cancelFee = cancelFee
      )
    } else {
      val localConstructor: Constructor<SubItems> = this.constructorRef ?:
          SubItems::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only cancelFee is present, mask is -1 & ~2 = -3, so timeInterval takes its
      // declared default rather than the null passed here.
      return localConstructor.newInstance(
          timeInterval,
          cancelFee,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null object; both keys are always written, and whether null values appear depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SubItems?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("timeInterval")
    nullableStringAdapter.toJson(writer, value_.timeInterval)
    writer.name("cancelFee")
    nullableStringAdapter.toJson(writer, value_.cancelFee)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact label length: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("BillDetail.SubItems").append(')')
  }
}
