/*
 * Converts between a JSON object with one optional "base" key and an InputTextBorderWidthStyle.
 * The key's value is handed to a MeasurementSet adapter that is looked up from the Moshi instance
 * once, at construction. fromJson collects the value in a local variable and builds the style
 * after the object closes, while toJson writes the same key back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputTextBorderWidthStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputTextBorderWidthStyle>() {
    /**
     * Only "base" is listed, so selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
        moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

    override fun fromJson(reader: JsonReader): AttributeStyles.InputTextBorderWidthStyle {
        var base: StyleElements.MeasurementSet? = null

        reader.beginObject()
        // A missing "base" leaves base null, so {} gives a style with base = null. A repeated key
        // keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown key's value unread, and the next loop
                    // pass would then meet a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.InputTextBorderWidthStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputTextBorderWidthStyle?) {
        // A null style is rejected here; the nullSafe() wrapper handles null before this adapter
        // is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.InputTextBorderWidthStyle)"
}
