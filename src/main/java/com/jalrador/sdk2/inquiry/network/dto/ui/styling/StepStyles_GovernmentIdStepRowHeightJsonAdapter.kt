/*
 * Reads and writes a style object that holds one optional minimum row height measurement, stored
 * under the JSON key "governmentIdSelectOptionMinRowHeight". Reading skips unknown names and
 * treats a missing key as null. Writing always emits the key, and the measurement is delegated to
 * an adapter taken from the Moshi instance when this adapter is built.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_GovernmentIdStepRowHeightJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepStyles.GovernmentIdStepRowHeight>() {
    /**
     * The single option gives index 0 for the row height key, which the when branch in fromJson
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("governmentIdSelectOptionMinRowHeight")

    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
            moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "governmentIdSelectOptionMinRowHeight")

    public override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepRowHeight {
        var governmentIdSelectOptionMinRowHeight: StyleElements.Measurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one in the object wins.
                0 -> governmentIdSelectOptionMinRowHeight = nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both the unknown key and its whole
                    // value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepRowHeight(
            governmentIdSelectOptionMinRowHeight = governmentIdSelectOptionMinRowHeight
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepRowHeight?) {
        if (value_ == null) {
            // A null value fails here instead of writing JSON null, so callers that need null must
            // use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("governmentIdSelectOptionMinRowHeight")
        // A null measurement is still passed to the delegate, so the key appears with a null value
        // rather than being left out.
        nullableMeasurementAdapter.toJson(writer, value_.governmentIdSelectOptionMinRowHeight)
        writer.endObject()
    }

    /**
     * The capacity equals the final length, 21 + 36 + 1 = 58 characters.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("StepStyles.GovernmentIdStepRowHeight")
        append(')')
    }
}
