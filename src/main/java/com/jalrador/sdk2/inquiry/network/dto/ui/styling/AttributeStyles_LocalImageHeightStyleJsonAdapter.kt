/*
 * Reads and writes a LocalImageHeightStyle as a JSON object whose only recognised key is "base".
 * That key's value goes through a Measurement adapter fetched from Moshi when the adapter is
 * built. fromJson gathers the value and builds the style once the object ends, and toJson writes
 * the single key back out.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageHeightStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageHeightStyle>() {
    /**
     * Index 0 is "base"; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
        moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageHeightStyle {
        var base: StyleElements.Measurement? = null

        reader.beginObject()
        // With no "base" key the style gets base = null; if "base" appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageHeightStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageHeightStyle?) {
        // Null styles throw here, so callers that may hold null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.LocalImageHeightStyle)"
}
