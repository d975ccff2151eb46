/*
 * Converts ModifyDestinationEvent to and from a JSON object with Moshi. orderNo is the only
 * required property: fromJson throws when its value is JSON null, and again when the key never
 * appears. title, message and voiceText stay null if absent. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes the properties in declaration order and throws
 * on a null event.
 */
package com.torsavio.module.basecommon.event

class ModifyDestinationEventJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ModifyDestinationEvent>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("orderNo", "title", "message", "voiceText")

  /**
   * A null from this adapter is turned into a throw at the orderNo branch and is never stored.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderNo")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ModifyDestinationEvent").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ModifyDestinationEvent {
    // Starts as null although the property is non-null, so null after the loop means the key was
    // absent.
    var orderNo: String? = null
    var title: String? = null
    var message: String? = null
    var voiceText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderNo = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("orderNo", "orderNo", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> voiceText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T"} leaves orderNo null and throws here, while {"orderNo":"A"} yields an
    // event with three null texts.
    return ModifyDestinationEvent(
        orderNo = orderNo ?: throw com.squareup.moshi.internal.Util.missingProperty("orderNo",
            "orderNo", reader),
        title = title,
        message = message,
        voiceText = voiceText
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ModifyDestinationEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    stringAdapter.toJson(writer, value_.orderNo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("voiceText")
    nullableStringAdapter.toJson(writer, value_.voiceText)
    writer.endObject()
  }
}
