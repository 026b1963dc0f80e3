/*
 * Converts between JSON objects and StepStyles.SelfieStepTitleComponentStyle with Moshi, reading
 * and writing both properties through one nested adapter. fromJson fills two nullable local slots
 * while streaming the object's names, then builds the value. toJson writes the same two names in a
 * fixed order. Keys that the options don't list are dropped on read.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_SelfieStepTitleComponentStyleJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.SelfieStepTitleComponentStyle>() {
    /**
     * Positions here are the indices that selectName returns, so the when branches in fromJson
     * depend on this order: "base" is 0 and "selfieProcessingTitle" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "selfieProcessingTitle")

    /**
     * Both properties share this one adapter because they have the same type; the "base" argument
     * only labels Moshi error messages.
     */
    private val nullableStepTextBasedComponentStyleContainerAdapter:
        JsonAdapter<StepStyles.StepTextBasedComponentStyleContainer?> =
            moshi.adapter(StepStyles.StepTextBasedComponentStyleContainer::class.java, emptySet(),
                "base")

    override fun fromJson(reader: JsonReader): StepStyles.SelfieStepTitleComponentStyle {
        var base: StepStyles.StepTextBasedComponentStyleContainer? = null
        var selfieProcessingTitle: StepStyles.StepTextBasedComponentStyleContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its slot
            // null.
            when (reader.selectName(options)) {
                0 -> base = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)

                1 ->
                    selfieProcessingTitle =
                    nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.SelfieStepTitleComponentStyle(
            base = base,
            selfieProcessingTitle = selfieProcessingTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.SelfieStepTitleComponentStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.base)
        writer.name("selfieProcessingTitle")
        nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer,
            value_.selfieProcessingTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("StepStyles.SelfieStepTitleComponentStyle")
        append(')')
    }
}
