/*
 * Turns a ClickableStackGapStyle into a JSON object with a single "base" Measurement and parses it
 * back. Both methods share one Measurement adapter obtained from Moshi at construction. Unknown
 * properties are skipped on input.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackGapStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_ClickableStackGapStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackGapStyle>() {
    /**
     * selectName yields 0 when the next name is "base" and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<Measurement?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackGapStyle {
        var _reader: JsonReader = reader
        var base: Measurement? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Since selectName leaves a non-matching name in place, skipName must run
                    // before skipValue to pass the whole property.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A later "base" replaces an earlier one; without any, base remains null.
                    base = nullableMeasurementAdapter.fromJson(_reader)
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object.
        _reader.endObject()
        return ClickableStackGapStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackGapStyle?): Unit {
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableMeasurementAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * Capacity 60 equals the string length: 21 + 16 + 22 + 1.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackGapStyle)")
    }
}
