/*
 * Reads and writes a style object that has one optional "base" container as a JSON object through
 * Moshi. The nested container is handled by a delegate adapter that is fetched from the Moshi
 * instance when this adapter is built.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_GovernmentIdStepInputSelectStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepStyles.GovernmentIdStepInputSelectStyle>() {
    /**
     * Reading "base" makes selectName return 0, and any other name returns -1, so the indexes in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableInputSelectStyleContainerAdapter: JsonAdapter<StepStyles.InputSelectStyleContainer?>
            = moshi.adapter(StepStyles.InputSelectStyleContainer::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepInputSelectStyle
            {
        var base: StepStyles.InputSelectStyleContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "base" is missing or null, base stays null and the object is still built, so
                // no key is required.
                0 -> base = nullableInputSelectStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepInputSelectStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepInputSelectStyle?) {
        if (value_ == null) {
            // Writing rejects a top-level null here, while reading never returns null; Moshi's
            // nullSafe() wrapper is what handles null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // The key is written even when base is null, and that null is passed on to the delegate
        // adapter.
        nullableInputSelectStyleContainerAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    /**
     * The capacity fits the exact text, 21 + 43 + 1 = 65 characters.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("StepStyles.GovernmentIdStepInputSelectStyle")
        append(')')
    }
}
