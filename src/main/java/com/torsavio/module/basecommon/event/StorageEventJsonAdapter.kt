/*
 * Converts StorageEvent to and from JSON with Moshi while keeping env's Kotlin default when the
 * key is absent. fromJson uses a bit mask to track whether env was read. If it was, the primary
 * constructor is called directly. Otherwise the defaults constructor is found by reflection once,
 * cached in constructorRef and invoked with the mask. An explicit JSON null stays null instead of
 * taking the default.
 */
package com.torsavio.module.basecommon.event

class StorageEventJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<StorageEvent>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("env")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "env")

  /**
   * Volatile so a cached constructor is visible across threads; concurrent first calls only repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef:
      java.lang.reflect.Constructor<StorageEvent>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StorageEvent").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): StorageEvent {
    var env: String? = null
    // Bit 0 stands for env and stays set while the key is missing, which asks the defaults
    // constructor for the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          env = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"env":"x"} clears bit 0 to give 0xfffffffe and passes "x" directly, while {} keeps
    // -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StorageEvent(
          env = env
      )
    }
    val localConstructor = constructorRef ?:
        StorageEvent::class.java.getDeclaredConstructor(java.lang.String::class.java,
        Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            constructorRef = this
        }
    return localConstructor.newInstance(
        env,
        mask0,
        null
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: StorageEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("env")
    nullableStringAdapter.toJson(writer, value_.env)
    writer.endObject()
  }
}
