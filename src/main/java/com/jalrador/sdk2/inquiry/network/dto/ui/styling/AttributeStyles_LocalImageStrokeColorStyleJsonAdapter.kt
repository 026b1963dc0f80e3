/*
 * Maps a LocalImageStrokeColorStyle to and from a JSON object with one optional "base" key that
 * holds a SimpleElementColor. The nested color adapter is looked up from Moshi once and is used
 * for both reading and writing. fromJson stores the parsed value in a local variable and
 * constructs the style after endObject, and toJson writes the key back out.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageStrokeColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageStrokeColorStyle>() {
    /**
     * Only "base" is listed, at index 0. Keys used by other styles, such as "background",
     * therefore fall into the -1 branch here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableSimpleElementColorAdapter:
        JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(
        StyleElements.SimpleElementColor::class.java, emptySet(), "base"
    )

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageStrokeColorStyle {
        var base: StyleElements.SimpleElementColor? = null

        reader.beginObject()
        // A missing key leaves base null; for {"background": X} the result has base = null and X
        // is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the value that belongs to the name skipped just before
                    // it, so the reader stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageStrokeColorStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageStrokeColorStyle?) {
        // A null style is not written here; callers that may pass null use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // The "base" name is written unconditionally, and a null base is passed on to the color
        // adapter.
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.LocalImageStrokeColorStyle)"
}
