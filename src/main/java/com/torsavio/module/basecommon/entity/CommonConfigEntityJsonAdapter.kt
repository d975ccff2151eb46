/*
 * Converts a CommonConfigEntity to and from a JSON object of eleven string fields with Moshi.
 * fromJson walks the object once, matches each key against the options table by index and collects
 * values in locals. It then applies them onto a default-constructed entity with copy, so absent
 * keys keep the entity's defaults. Nullable fields carry a Set flag so that an explicit JSON null
 * overrides a default, while non-null fields reject JSON null with JsonDataException. toJson
 * writes all eleven keys in a fixed order.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommonConfigEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommonConfigEntity>() {
    /**
     * selectName returns a name's position in this table, so the when branches in fromJson depend
     * on this order; inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("supportPhone",
            "policePhone",
            "safetyPhone",
            "userPactUrl",
            "privacyPactUrl",
            "helpCenterUrl",
            "withdrawRulesUrl",
            "registerUrl",
            "inviteUrl",
            "completeInfo",
            "videoPath")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "supportPhone")

    /**
     * Both adapters come from the same String lookup, so this one does not enforce non-null;
     * fromJson checks each result itself and throws when the JSON holds null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "policePhone")

    override fun fromJson(reader: JsonReader): CommonConfigEntity {
        var supportPhone: String? = null
        var policePhone: String? = null
        var safetyPhone: String? = null
        var userPactUrl: String? = null
        var privacyPactUrl: String? = null
        var helpCenterUrl: String? = null
        var withdrawRulesUrl: String? = null
        var registerUrl: String? = null
        var inviteUrl: String? = null
        var completeInfo: String? = null
        var videoPath: String? = null
        // The flags separate a missing key from a key set to null: {"supportPhone": null} gives a
        // null supportPhone, while {} keeps the default. Non-null fields need no flag because a
        // null local can only mean the key was absent.
        var supportPhoneSet: Boolean = false
        var safetyPhoneSet: Boolean = false
        var userPactUrlSet: Boolean = false
        var privacyPactUrlSet: Boolean = false
        var completeInfoSet: Boolean = false
        var videoPathSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    supportPhone = nullableStringAdapter.fromJson(reader)
                    supportPhoneSet = true
                }
                1 -> {
                    policePhone = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error here and is reported with the reader's
                    // path; a missing key is not an error and falls back to the default below.
                    if (policePhone == null) {
                        throw JsonDataException("Non-null value 'policePhone' was null at ${reader.path}")
                    }
                }
                2 -> {
                    safetyPhone = nullableStringAdapter.fromJson(reader)
                    safetyPhoneSet = true
                }
                3 -> {
                    userPactUrl = nullableStringAdapter.fromJson(reader)
                    userPactUrlSet = true
                }
                4 -> {
                    privacyPactUrl = nullableStringAdapter.fromJson(reader)
                    privacyPactUrlSet = true
                }
                5 -> {
                    helpCenterUrl = stringAdapter.fromJson(reader)
                    if (helpCenterUrl == null) {
                        throw JsonDataException("Non-null value 'helpCenterUrl' was null at ${reader.path}")
                    }
                }
                6 -> {
                    withdrawRulesUrl = stringAdapter.fromJson(reader)
                    if (withdrawRulesUrl == null) {
                        throw JsonDataException("Non-null value 'withdrawRulesUrl' was null at ${reader.path}")
                    }
                }
                7 -> {
                    registerUrl = stringAdapter.fromJson(reader)
                    if (registerUrl == null) {
                        throw JsonDataException("Non-null value 'registerUrl' was null at ${reader.path}")
                    }
                }
                8 -> {
                    inviteUrl = stringAdapter.fromJson(reader)
                    if (inviteUrl == null) {
                        throw JsonDataException("Non-null value 'inviteUrl' was null at ${reader.path}")
                    }
                }
                9 -> {
                    completeInfo = nullableStringAdapter.fromJson(reader)
                    completeInfoSet = true
                }
                10 -> {
                    videoPath = nullableStringAdapter.fromJson(reader)
                    videoPathSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, including a whole nested object or array, so
                    // that the next selectName starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // CommonConfigEntity() needs every constructor parameter to have a default, and those
        // defaults fill any key that never appeared.
        val result = CommonConfigEntity()
        // Nullable fields take the read value only when their flag is set. Non-null fields use ?:
        // because a null there means the key was absent.
        return result.copy(
            supportPhone = if (supportPhoneSet) supportPhone else result.supportPhone,
            policePhone = policePhone ?: result.policePhone,
            safetyPhone = if (safetyPhoneSet) safetyPhone else result.safetyPhone,
            userPactUrl = if (userPactUrlSet) userPactUrl else result.userPactUrl,
            privacyPactUrl = if (privacyPactUrlSet) privacyPactUrl else result.privacyPactUrl,
            helpCenterUrl = helpCenterUrl ?: result.helpCenterUrl,
            withdrawRulesUrl = withdrawRulesUrl ?: result.withdrawRulesUrl,
            registerUrl = registerUrl ?: result.registerUrl,
            inviteUrl = inviteUrl ?: result.inviteUrl,
            completeInfo = if (completeInfoSet) completeInfo else result.completeInfo,
            videoPath = if (videoPathSet) videoPath else result.videoPath
        )
    }

    /**
     * A null entity is refused rather than written as JSON null; callers who need that must wrap
     * the adapter with nullSafe(). Null properties go through nullableStringAdapter, and whether
     * they appear as null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, entity: CommonConfigEntity?) {
        if (entity == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("supportPhone")
        nullableStringAdapter.toJson(writer, entity.supportPhone)

        writer.name("policePhone")
        stringAdapter.toJson(writer, entity.policePhone)

        writer.name("safetyPhone")
        nullableStringAdapter.toJson(writer, entity.safetyPhone)

        writer.name("userPactUrl")
        nullableStringAdapter.toJson(writer, entity.userPactUrl)

        writer.name("privacyPactUrl")
        nullableStringAdapter.toJson(writer, entity.privacyPactUrl)

        writer.name("helpCenterUrl")
        stringAdapter.toJson(writer, entity.helpCenterUrl)

        writer.name("withdrawRulesUrl")
        stringAdapter.toJson(writer, entity.withdrawRulesUrl)

        writer.name("registerUrl")
        stringAdapter.toJson(writer, entity.registerUrl)

        writer.name("inviteUrl")
        stringAdapter.toJson(writer, entity.inviteUrl)

        writer.name("completeInfo")
        nullableStringAdapter.toJson(writer, entity.completeInfo)
        writer.name("videoPath")
        nullableStringAdapter.toJson(writer, entity.videoPath)

        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommonConfigEntity)"
}
