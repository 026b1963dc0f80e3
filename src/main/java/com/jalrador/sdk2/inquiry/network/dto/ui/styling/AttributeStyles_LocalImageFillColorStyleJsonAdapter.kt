/*
 * Maps a JSON object with optional "base" and "background" keys to and from a
 * LocalImageFillColorStyle. Both keys hold the same value type, so one SimpleElementColor adapter,
 * looked up from Moshi once, reads and writes both of them. fromJson fills two locals while
 * scanning the object and builds the style at the end. toJson writes both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_LocalImageFillColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.LocalImageFillColorStyle>() {
    /**
     * The position in this list is the index that selectName returns: "base" is 0 and "background"
     * is 1. A new key needs an entry here and a matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "background")

    private val nullableSimpleElementColorAdapter:
        JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(
        StyleElements.SimpleElementColor::class.java, emptySet(), "base"
    )

    override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageFillColorStyle {
        var base: StyleElements.SimpleElementColor? = null
        var background: StyleElements.SimpleElementColor? = null

        reader.beginObject()
        // Keys may come in any order. For {"background": X, "other": 1}, base stays null,
        // background becomes X and "other" is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
                1 -> background = nullableSimpleElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so the reader sits on the
                    // next name when the loop goes around.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.LocalImageFillColorStyle(
            base = base,
            background = background
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageFillColorStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        // Both names are written even when their values are null, and base always comes before
        // background, whatever order the input had.
        writer.name("background")
        nullableSimpleElementColorAdapter.toJson(writer, value_.background)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageFillColorStyle)"
}
