/*
 * Adapts StepStyles.StepBackgroundImageStyle, the outer level of a nested background image style,
 * to and from JSON. Its "base" key delegates to the container adapter, which in turn delegates to
 * the name container, so a full value reads as {"base":{"base":{"localName":"..."}}}. Reading
 * streams the names once and skips unknown ones, while writing always emits the single "base"
 * name.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_StepBackgroundImageStyleJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepBackgroundImageStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableStepBackgroundImageStyleContainerAdapter:
        JsonAdapter<StepStyles.StepBackgroundImageStyleContainer?> =
            moshi.adapter(StepStyles.StepBackgroundImageStyleContainer::class.java, emptySet(),
                "base")

    override fun fromJson(reader: JsonReader): StepStyles.StepBackgroundImageStyle {
        var base: StepStyles.StepBackgroundImageStyleContainer? = null
        reader.beginObject()
        // An empty object ends the loop at once and yields a style whose base is null; on -1,
        // skipName followed by skipValue keeps an unknown key's value from being read as the next
        // name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableStepBackgroundImageStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepBackgroundImageStyle(
            base = base,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.StepBackgroundImageStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepBackgroundImageStyleContainerAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyle")
        append(')')
    }
}
