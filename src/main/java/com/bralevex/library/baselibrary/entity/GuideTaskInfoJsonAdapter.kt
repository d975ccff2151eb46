/*
 * Reads and writes GuideTaskInfo JSON with Moshi. Each key is matched through a fixed option table
 * to a field, and absent keys fall back to defaults. A key that holds an explicit JSON null throws
 * instead of falling back. Unknown keys are skipped, and writing always emits all seven keys in a
 * fixed order.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuideTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GuideTaskInfo>() {

    /**
     * The order here fixes the indices that selectName returns: 0 is taskCode through 6 is
     * actionLink. Any change must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "taskCode",
        "taskName",
        "taskDesc",
        "taskStatus",
        "taskStatusShow",
        "actionType",
        "actionLink"
    )

    /**
     * One String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "taskCode")

    /**
     * A primitive int adapter is shared by taskStatus and actionType.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "taskStatus")

    override fun fromJson(reader: JsonReader): GuideTaskInfo? {
        // Nullable locals tell an absent key apart from one that was read.
        var taskCode: String? = null
        var taskName: String? = null
        var taskDesc: String? = null
        var taskStatus: Int? = null
        var taskStatusShow: String? = null
        var actionType: Int? = null
        var actionLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins, because each match simply reassigns the
            // local.
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws a JsonDataException and does not
                // default to "".
                0 -> taskCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskCode", "taskCode", reader)
                1 -> taskName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskName", "taskName", reader)
                2 -> taskDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskDesc", "taskDesc", reader)
                3 -> taskStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskStatus", "taskStatus", reader)
                4 -> taskStatusShow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskStatusShow", "taskStatusShow", reader)
                5 -> actionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType", "actionType", reader)
                6 -> actionLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionLink", "actionLink", reader)
                -1 -> {
                    // An unknown key such as {"extra":1} is skipped, name and value, so extra
                    // server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields fall back to the data class defaults
        return GuideTaskInfo(
            taskCode = taskCode ?: "",
            taskName = taskName ?: "",
            taskDesc = taskDesc ?: "",
            taskStatus = taskStatus ?: 0,
            taskStatusShow = taskStatusShow ?: "",
            actionType = actionType ?: 0,
            actionLink = actionLink ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: GuideTaskInfo?) {
        // A null value throws here, so callers must wrap this adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so empty-string and zero defaults appear in the output and are
        // never omitted.
        writer.beginObject()
        writer.name("taskCode")
        stringAdapter.toJson(writer, value.taskCode)
        writer.name("taskName")
        stringAdapter.toJson(writer, value.taskName)
        writer.name("taskDesc")
        stringAdapter.toJson(writer, value.taskDesc)
        writer.name("taskStatus")
        intAdapter.toJson(writer, value.taskStatus)
        writer.name("taskStatusShow")
        stringAdapter.toJson(writer, value.taskStatusShow)
        writer.name("actionType")
        intAdapter.toJson(writer, value.actionType)
        writer.name("actionLink")
        stringAdapter.toJson(writer, value.actionLink)
        writer.endObject()
    }

    override fun toString(): String {
        // Gives a readable adapter name for debugging output.
        return ("GeneratedJsonAdapter(" + "GuideTaskInfo" + ')').toString()
    }
}
