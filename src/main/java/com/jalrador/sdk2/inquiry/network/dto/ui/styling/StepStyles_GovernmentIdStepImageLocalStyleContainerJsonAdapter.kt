/*
 * Converts a StepStyles.GovernmentIdStepImageLocalStyleContainer to and from a JSON object with
 * one key, base, whose value is a LocalImageComponentStyle. fromJson reads base through a delegate
 * adapter from Moshi, ignores every other key and leaves base null when it is absent. toJson
 * writes the single key back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_GovernmentIdStepImageLocalStyleContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepImageLocalStyleContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * The LocalImageComponentStyle adapter comes from the Moshi instance passed in. The "base"
     * string is only the field name shown if that lookup fails.
     */
    private val nullableLocalImageComponentStyleAdapter =
        moshi
            .adapter<LocalImageComponentStyle?>(
                LocalImageComponentStyle::class.java,
                emptySet(),
                "base",
            )

    override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepImageLocalStyleContainer {
        reader.beginObject()
        var base: LocalImageComponentStyle? = null
        while (reader.hasNext()) {
            // Only index 0 or -1 can come back, since options holds one name. A repeated base key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableLocalImageComponentStyleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepImageLocalStyleContainer(base)
    }

    /**
     * Throws on a null argument rather than writing JSON null. The base name is written even when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepImageLocalStyleContainer?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("base")
        nullableLocalImageComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepImageLocalStyleContainer)"
}
