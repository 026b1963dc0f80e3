/*
 * Converts a ClickableStackBorderColorStyle to and from a JSON object with one "base" property,
 * using Moshi. A ComplexElementColor adapter is looked up once from the Moshi instance at
 * construction. fromJson gives that adapter the "base" value and builds the style from it, and
 * toJson does the reverse.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackBorderColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ComplexElementColor

public class AttributeStyles_ClickableStackBorderColorStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackBorderColorStyle>() {
    /**
     * selectName matches against this list, returning 0 for "base" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableComplexElementColorAdapter: JsonAdapter<ComplexElementColor?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ComplexElementColor?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ComplexElementColor::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackBorderColorStyle {
        var _reader: JsonReader = reader
        var base: ComplexElementColor? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped for the loop to advance; unknown keys are ignored.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A repeated "base" key keeps the last value; a missing one leaves base null.
                    base = nullableComplexElementColorAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackBorderColorStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackBorderColorStyle?): Unit {
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableComplexElementColorAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * Capacity 68 is the appended text's exact length: 21 + 16 + 30 + 1 characters.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackBorderColorStyle)")
    }
}
