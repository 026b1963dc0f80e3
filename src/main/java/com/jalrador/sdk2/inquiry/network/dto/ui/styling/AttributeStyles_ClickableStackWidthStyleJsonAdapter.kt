/*
 * Parses and writes a ClickableStackWidthStyle as a JSON object with one "base" Measurement. The
 * Measurement adapter is fetched from Moshi once and reused by both methods. Unknown keys are
 * skipped while reading.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackWidthStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_ClickableStackWidthStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackWidthStyle>() {
    /**
     * selectName returns 0 for "base" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<Measurement?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackWidthStyle {
        var _reader: JsonReader = reader
        var base: Measurement? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // An unmatched name stays unread after selectName, so the name and its value
                    // are skipped in that order.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // Repeated "base" keys keep the last value; with none, base is null.
                    base = nullableMeasurementAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackWidthStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackWidthStyle?): Unit {
        // Null input throws instead of writing JSON null; nullSafe() provides that.
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableMeasurementAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * 62 is the exact length of the appended text: 21 + 16 + 24 + 1.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackWidthStyle)")
    }
}
