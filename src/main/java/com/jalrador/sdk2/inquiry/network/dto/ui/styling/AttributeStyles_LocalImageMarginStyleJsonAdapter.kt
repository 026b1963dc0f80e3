/*
 * Reads and writes a LocalImageMarginStyle as a JSON object with one optional "base" key. Its
 * value is a MeasurementSet, handled by a nested adapter that is obtained from Moshi once.
 * fromJson holds the value in a local variable until the object closes and then builds the style,
 * and toJson emits the same key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageMarginStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageMarginStyle>() {
    /**
     * selectName returns 0 for "base" and -1 for any key that is not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
        moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageMarginStyle {
        var base: StyleElements.MeasurementSet? = null

        reader.beginObject()
        // Unlisted keys are ignored, a missing "base" yields base = null, and a duplicated "base"
        // keeps its final value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after the name so the next pass starts on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageMarginStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageMarginStyle?) {
        // Null input throws; wrapping the adapter with nullSafe() handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.LocalImageMarginStyle)"
}
