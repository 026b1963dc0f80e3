/*
 * Converts a LocalImageJustifyStyle to and from a JSON object with a single optional "base" key.
 * That key holds a Position, which is parsed by an adapter taken from Moshi once, at construction.
 * fromJson scans the object into a local variable before building the style, and toJson writes the
 * key back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageJustifyStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageJustifyStyle>() {
    /**
     * "base" is index 0 here; every other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
        moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageJustifyStyle {
        var base: StyleElements.Position? = null

        reader.beginObject()
        // For {"base": P, "x": 2} the loop sets base to P and skips "x"; for {} base stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullablePositionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageJustifyStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageJustifyStyle?) {
        // This adapter does not accept a null style; the nullSafe() wrapper is what turns null
        // into JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullablePositionAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.LocalImageJustifyStyle)"
}
