/*
 * Converts MessageEntity to and from a JSON object with Moshi. fromJson reads the keys in any
 * order, skips unknown names, and gives null for a missing key or an explicit null. toJson writes
 * the seven properties in declaration order and throws on a null entity.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [Moshi adapter][Moshi] for [MessageEntity]. */
class MessageEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageEntity>() {
  /**
   * The order of names here fixes the indexes selectName returns, and the fromJson branches follow
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageNo", "title", "summary",
      "coverPicture", "contextType", "context", "messageTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageNo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contextType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "messageTime")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MessageEntity").append(')') }

  override fun fromJson(reader: JsonReader): MessageEntity {
    var messageNo: String? = null
    var title: String? = null
    var summary: String? = null
    var coverPicture: String? = null
    var contextType: Int? = null
    var context: String? = null
    var messageTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageNo = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> summary = nullableStringAdapter.fromJson(reader)
        3 -> coverPicture = nullableStringAdapter.fromJson(reader)
        4 -> contextType = nullableIntAdapter.fromJson(reader)
        5 -> context = nullableStringAdapter.fromJson(reader)
        6 -> messageTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageEntity(
        messageNo = messageNo,
        title = title,
        summary = summary,
        coverPicture = coverPicture,
        contextType = contextType,
        context = context,
        messageTime = messageTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageNo")
    nullableStringAdapter.toJson(writer, value_.messageNo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("coverPicture")
    nullableStringAdapter.toJson(writer, value_.coverPicture)
    writer.name("contextType")
    nullableIntAdapter.toJson(writer, value_.contextType)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value_.context)
    writer.name("messageTime")
    nullableLongAdapter.toJson(writer, value_.messageTime)
    writer.endObject()
  }
}
