/*
 * Turns a StepSubmitButtonComponentStyleContainer into a JSON object with one "base" entry and
 * back. The entry's content is delegated to a ButtonSubmitComponentStyle adapter, which Moshi
 * supplies at construction and which both directions reuse.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepSubmitButtonComponentStyleContainer

class StepStyles_StepSubmitButtonComponentStyleContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepSubmitButtonComponentStyleContainer>() {
    /**
     * The single recognised name; selectName gives 0 for it and -1 otherwise.
     */
    private val options: Options = Options.of("base")
    private val nullableButtonSubmitComponentStyleAdapter:
            JsonAdapter<ButtonSubmitComponentStyle?> =
        moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(StepStyles.StepSubmitButtonComponentStyleContainer)"

    override fun fromJson(reader: JsonReader): StepSubmitButtonComponentStyleContainer {
        reader.beginObject()
        var base: ButtonSubmitComponentStyle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When "base" is repeated, each occurrence is parsed and the last one is kept.
                0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Foreign keys are skipped with their values so the loop stays on name tokens.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no "base" key the result carries base = null, so {} is valid input.
        return StepStyles.StepSubmitButtonComponentStyleContainer(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepSubmitButtonComponentStyleContainer?): Unit {
        if (value_ == null) {
            // A null container cannot be written directly; the message directs callers to
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name goes out even for a null base, and the delegate writes the value.
        writer.name("base")
        nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
