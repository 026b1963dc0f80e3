/*
 * Converts a ClickableStackPaddingStyle to and from a JSON object holding a single "base"
 * MeasurementSet. One MeasurementSet adapter is looked up from Moshi at construction and used in
 * both directions. Extra keys in the input are ignored, and output always contains "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackPaddingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

public class AttributeStyles_ClickableStackPaddingStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackPaddingStyle>() {
    /**
     * Matching "base" gives index 0; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackPaddingStyle {
        var _reader: JsonReader = reader
        var base: MeasurementSet? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Without skipping the unmatched name and its value, the loop would not
                    // advance past them, because selectName leaves such a name unread.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // The last "base" seen wins; an object without it produces base null.
                    base = nullableMeasurementSetAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackPaddingStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackPaddingStyle?): Unit {
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        // A null base is passed on as is, and the nested adapter decides how it appears.
        nullableMeasurementSetAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * Capacity 64 is the length of the appended text: 21 + 16 + 26 + 1.
     */
    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackPaddingStyle)")
    }
}
