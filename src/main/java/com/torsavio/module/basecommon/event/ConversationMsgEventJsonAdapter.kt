/*
 * Converts ConversationMsgEvent to and from a JSON object with Moshi. fromJson reads the keys in
 * any order into locals, skips unknown names and builds the event only after the closing brace. A
 * missing key and an explicit null both give null, and a repeated key keeps its last value. toJson
 * writes the four properties in declaration order and throws on a null event.
 */
package com.torsavio.module.basecommon.event

class ConversationMsgEventJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ConversationMsgEvent>() {
  /**
   * Each name's index here is what selectName returns, so this order must match the when branches
   * in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("eventType", "orderNo", "driverNo",
      "messageDtoList")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "eventType")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderNo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConversationMsgEvent").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ConversationMsgEvent {
    var eventType: Int? = null
    var orderNo: String? = null
    var driverNo: String? = null
    var messageDtoList: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside options gives -1, so {"extra":1,"orderNo":"A"} skips extra and keeps
      // orderNo "A".
      when (reader.selectName(options)) {
        0 -> eventType = nullableIntAdapter.fromJson(reader)
        1 -> orderNo = nullableStringAdapter.fromJson(reader)
        2 -> driverNo = nullableStringAdapter.fromJson(reader)
        3 -> messageDtoList = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName and then skipValue are both
          // needed; skipValue drops a nested value whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationMsgEvent(
        eventType = eventType,
        orderNo = orderNo,
        driverNo = driverNo,
        messageDtoList = messageDtoList
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ConversationMsgEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    nullableIntAdapter.toJson(writer, value_.eventType)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("driverNo")
    nullableStringAdapter.toJson(writer, value_.driverNo)
    writer.name("messageDtoList")
    nullableStringAdapter.toJson(writer, value_.messageDtoList)
    writer.endObject()
  }
}
