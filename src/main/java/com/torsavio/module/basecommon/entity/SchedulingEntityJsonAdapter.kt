/*
 * Converts SchedulingEntity to and from JSON with Moshi. Reading fills locals from the known names
 * and tracks in a bitmask which properties appeared. It then calls the plain constructor when all
 * six appeared, or a cached default-arguments constructor otherwise. Writing always emits every
 * property, nulls included.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** [Moshi adapter][Moshi] for [SchedulingEntity]. */
class SchedulingEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchedulingEntity>() {
  /**
   * The order of names here fixes the indexes selectName returns, and both the fromJson branches
   * and the mask bits follow that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "message", "alertState",
      "driverNo", "buttonText", "brandProtocolList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "alertState")

  private val nullableMutableListOfBrandProtocolAdapter: JsonAdapter<MutableList<BrandProtocol>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BrandProtocol::class.java), emptySet(), "brandProtocolList")

  /**
   * Looked up on the first partial read and reused afterwards; concurrent first reads may each
   * look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<SchedulingEntity>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SchedulingEntity").append(')') }

  override fun fromJson(reader: JsonReader): SchedulingEntity {
    var title: String? = null
    var message: String? = null
    var alertState: Int? = null
    var driverNo: String? = null
    var buttonText: String? = null
    var brandProtocolList: MutableList<BrandProtocol>? = null
    // All bits set means every property still takes its default; reading a property clears its bit
    // (title 1, message 2, up to brandProtocolList 0x20).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so title becomes null rather than the
          // empty-string default.
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          alertState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          driverNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          brandProtocolList = nullableMutableListOfBrandProtocolAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // All six properties were present, so no defaults are needed
    return if (mask0 == 0xffffffc0.toInt()) {
      SchedulingEntity(
        title = title,
        message = message,
        alertState = alertState,
        driverNo = driverNo,
        buttonText = buttonText,
        brandProtocolList = brandProtocolList
      )
    } else {
      // Example: JSON with only title and message leaves mask0 as 0xfffffffc. The synthetic
      // constructor, which takes the six values, the mask and a marker, then applies defaults for
      // the other four properties.
      val localConstructor = this.constructorRef ?:
          SchedulingEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          title,
          message,
          alertState,
          driverNo,
          buttonText,
          brandProtocolList,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SchedulingEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("alertState")
    nullableIntAdapter.toJson(writer, value_.alertState)
    writer.name("driverNo")
    nullableStringAdapter.toJson(writer, value_.driverNo)
    writer.name("buttonText")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("brandProtocolList")
    nullableMutableListOfBrandProtocolAdapter.toJson(writer, value_.brandProtocolList)
    writer.endObject()
  }
}
