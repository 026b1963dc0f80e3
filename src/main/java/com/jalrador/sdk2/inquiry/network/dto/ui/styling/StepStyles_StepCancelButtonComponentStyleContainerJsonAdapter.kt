/*
 * Converts a StepCancelButtonComponentStyleContainer to and from a JSON object with a single
 * "base" key. The nested value is handed to a ButtonCancelComponentStyle adapter, which is looked
 * up from the Moshi instance once at construction. Reading and writing share the key name and that
 * delegate.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepCancelButtonComponentStyleContainer

class StepStyles_StepCancelButtonComponentStyleContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepCancelButtonComponentStyleContainer>() {
    /**
     * This is the only name selectName matches, as index 0; every other key yields -1.
     */
    private val options: Options = Options.of("base")
    private val nullableButtonCancelComponentStyleAdapter:
            JsonAdapter<ButtonCancelComponentStyle?> =
        moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(StepStyles.StepCancelButtonComponentStyleContainer)"

    override fun fromJson(reader: JsonReader): StepCancelButtonComponentStyleContainer {
        reader.beginObject()
        var base: ButtonCancelComponentStyle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "base" key overwrites the earlier value, so the last one wins.
                0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so {"base":{...},"extra":1}
                    // still reads. A missing "base" leaves null, so {} gives a container whose
                    // base is null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepCancelButtonComponentStyleContainer(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepCancelButtonComponentStyleContainer?): Unit {
        if (value_ == null) {
            // A null container is rejected here rather than written as JSON null; the message
            // points to nullSafe() for callers that need null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written every time, even when base is null, and the delegate handles that
        // null.
        writer.name("base")
        nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
