/*
 * Converts a StepStyles.CombinedStepAlignment to and from a JSON object with one optional
 * "pendingPage" key, handing the value to the Position adapter that Moshi supplies. Reading
 * ignores any other key, and writing emits that one key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_CombinedStepAlignmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepStyles.CombinedStepAlignment>() {
    /**
     * Pre-encodes the single known name, so selectName returns 0 for "pendingPage" and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendingPage")

    private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
            moshi.adapter(StyleElements.Position::class.java, emptySet(), "pendingPage")

    override fun fromJson(reader: JsonReader): StepStyles.CombinedStepAlignment {
        // Stays null when the key is absent; if the key repeats, the last value read wins.
        var pendingPage: StyleElements.Position? = null
        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pendingPage = nullablePositionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.CombinedStepAlignment(
                pendingPage = pendingPage
        )
    }

    override fun toJson(writer: JsonWriter, value: StepStyles.CombinedStepAlignment?) {
        // A null argument is rejected rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingPage")
        nullablePositionAdapter.toJson(writer, value.pendingPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.CombinedStepAlignment)"
}
