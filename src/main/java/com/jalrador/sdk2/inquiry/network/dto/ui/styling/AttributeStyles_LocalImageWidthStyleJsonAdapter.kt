/*
 * Converts a LocalImageWidthStyle to and from a JSON object with a single optional "base" key. The
 * key's value is a Measurement, handled by an adapter fetched from Moshi when this adapter is
 * built. fromJson reads the object into a local variable and builds the style at the end, and
 * toJson writes the key back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageWidthStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageWidthStyle>() {
    /**
     * "base" is at index 0; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
        moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageWidthStyle {
        var base: StyleElements.Measurement? = null

        reader.beginObject()
        // For {} or an object with only unknown keys, base stays null. A repeated "base" keeps the
        // last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value moves the reader to the next key or to
                    // the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageWidthStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageWidthStyle?) {
        // Null styles throw here, and the nullSafe() wrapper is what handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.LocalImageWidthStyle)"
}
