/*
 * Reads and writes StepStyles.StepBackgroundImageNameContainer, the innermost level of the
 * background image chain, as a JSON object with one optional string, "localName". The value must
 * open with beginObject, so a bare JSON null or a string at this position makes fromJson throw
 * rather than return null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_StepBackgroundImageNameContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepBackgroundImageNameContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("localName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localName")

    override fun fromJson(reader: JsonReader): StepStyles.StepBackgroundImageNameContainer {
        var localName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the string adapter returns is stored, and a later duplicate "localName"
                // replaces an earlier one.
                0 -> localName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepBackgroundImageNameContainer(
            localName = localName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.StepBackgroundImageNameContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localName")
        nullableStringAdapter.toJson(writer, value_.localName)
        writer.endObject()
    }

    /**
     * Capacity 65 is the exact output length: 21 characters for the prefix, 43 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageNameContainer")
        append(')')
    }
}
