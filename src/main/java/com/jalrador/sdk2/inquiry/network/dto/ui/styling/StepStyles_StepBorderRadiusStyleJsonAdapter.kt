/*
 * Turns a JSON object into StepStyles.StepBorderRadiusStyle and back, parsing its one key,
 * "modal", with the adapter Moshi supplies for StyleElements.Measurement. fromJson leaves modal
 * null when the key is absent, and toJson names the key even when modal is null, leaving how that
 * null is written to the nested adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_StepBorderRadiusStyleJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepBorderRadiusStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modal")

    /**
     * The "modal" argument only labels Moshi error messages; how a Measurement is parsed is
     * decided entirely by the adapter that Moshi looks up.
     */
    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
        moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "modal")

    override fun fromJson(reader: JsonReader): StepStyles.StepBorderRadiusStyle {
        var modal: StyleElements.Measurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modal = nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepBorderRadiusStyle(
            modal = modal,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.StepBorderRadiusStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modal")
        nullableMeasurementAdapter.toJson(writer, value_.modal)
        writer.endObject()
    }

    /**
     * Capacity 54 matches the string built: 21 for the prefix, 32 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBorderRadiusStyle")
        append(')')
    }
}
