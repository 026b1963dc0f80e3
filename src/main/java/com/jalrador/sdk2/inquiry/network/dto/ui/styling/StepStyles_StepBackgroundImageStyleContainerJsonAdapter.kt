/*
 * Maps StepStyles.StepBackgroundImageStyleContainer to a JSON object whose only key, "base", holds
 * a StepBackgroundImageNameContainer object. fromJson collects that key, skips every other name
 * and value, then constructs the container. toJson always names "base" and passes the property,
 * null or not, to the nested adapter, which decides how a null is written.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_StepBackgroundImageStyleContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepBackgroundImageStyleContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * Resolved from Moshi once at construction, so Moshi must be able to supply an adapter for the
     * nested type by the time this adapter is created.
     */
    private val nullableStepBackgroundImageNameContainerAdapter:
        JsonAdapter<StepStyles.StepBackgroundImageNameContainer?> =
            moshi.adapter(StepStyles.StepBackgroundImageNameContainer::class.java, emptySet(),
                "base")

    override fun fromJson(reader: JsonReader): StepStyles.StepBackgroundImageStyleContainer {
        var base: StepStyles.StepBackgroundImageNameContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableStepBackgroundImageNameContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the
        // enclosing adapter.
        reader.endObject()
        return StepStyles.StepBackgroundImageStyleContainer(
            base = base,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.StepBackgroundImageStyleContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepBackgroundImageNameContainerAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyleContainer")
        append(')')
    }
}
