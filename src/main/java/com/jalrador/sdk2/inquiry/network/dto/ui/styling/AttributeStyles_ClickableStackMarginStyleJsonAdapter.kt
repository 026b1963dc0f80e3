/*
 * Reads and writes a ClickableStackMarginStyle as a JSON object with one "base" MeasurementSet.
 * The MeasurementSet adapter comes from Moshi once, when this adapter is created, and serves both
 * fromJson and toJson. Any other key is read past and dropped.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackMarginStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

public class AttributeStyles_ClickableStackMarginStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackMarginStyle>() {
    /**
     * Only "base" is listed, so selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackMarginStyle {
        var _reader: JsonReader = reader
        var base: MeasurementSet? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped here.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // If "base" repeats, the last value is kept; if missing, base stays null.
                    base = nullableMeasurementSetAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackMarginStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackMarginStyle?): Unit {
        // Null is not written here; nullSafe() must wrap this adapter to allow it.
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableMeasurementSetAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * 63 matches the appended text's length, 21 + 16 + 25 + 1.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackMarginStyle)")
    }
}
