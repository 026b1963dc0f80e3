/*
 * Converts AttributeStyles.ButtonBasedBorderColorStyle to and from a JSON object whose only
 * recognized key is "base", holding a StyleElements.ComplexElementColor read and written by the
 * adapter Moshi supplies for that type. Unknown keys are skipped, and an absent or null "base"
 * yields a style whose base is null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ButtonBasedBorderColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * Looked up once when this adapter is built and reused for every call.
     */
    private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
        moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

    override fun toString(): String =
            "GeneratedJsonAdapter(AttributeStyles.ButtonBasedBorderColorStyle)"

    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBorderColorStyle {
        reader.beginObject()
        var base: StyleElements.ComplexElementColor? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "base" repeats, the last value read wins.
                0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ButtonBasedBorderColorStyle(
                base = base
        )
    }

    override
            /**
             * Passing null throws; wrap with nullSafe() to allow it.
             */
            fun toJson(writer: JsonWriter, value: AttributeStyles.ButtonBasedBorderColorStyle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; a null base goes to the delegate, and the writer's
        // serializeNulls setting decides whether it is emitted.
        writer.name("base")
        nullableComplexElementColorAdapter.toJson(writer, value.base)
        writer.endObject()
    }
}
