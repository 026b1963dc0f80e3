/*
 * Handles JSON for StepTextBasedComponentStyleContainer: an object whose only meaningful key is
 * "base", holding a TextBasedComponentStyle. Parsing and writing both go through one
 * TextBasedComponentStyle adapter, which is obtained from Moshi when this adapter is created.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepTextBasedComponentStyleContainer

class StepStyles_StepTextBasedComponentStyleContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepTextBasedComponentStyleContainer>() {
    /**
     * "base" is index 0 for selectName; unmatched names come back as -1.
     */
    private val options: Options = Options.of("base")
    private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
        moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(StepStyles.StepTextBasedComponentStyleContainer)"

    override fun fromJson(reader: JsonReader): StepTextBasedComponentStyleContainer {
        reader.beginObject()
        var base: TextBasedComponentStyle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated "base" keys overwrite one another, so the final one is kept.
                0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Other keys and their values are skipped entirely, so unknown fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "base" never appeared, the container is built with base = null.
        return StepStyles.StepTextBasedComponentStyleContainer(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepTextBasedComponentStyleContainer?): Unit {
        if (value_ == null) {
            // Refuses a null container; nullSafe() is the route for writing null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This key is always present in the output, whatever base holds.
        writer.name("base")
        nullableTextBasedComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
