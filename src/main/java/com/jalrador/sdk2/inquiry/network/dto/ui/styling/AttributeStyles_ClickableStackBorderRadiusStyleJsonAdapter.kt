/*
 * Reads and writes a ClickableStackBorderRadiusStyle as a JSON object holding only "base". That
 * value goes through a Measurement adapter taken once from Moshi when this adapter is built. Other
 * keys are dropped on read.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackBorderRadiusStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_ClickableStackBorderRadiusStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackBorderRadiusStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * The "base" argument is the field name Moshi is told this adapter is requested for.
     */
    private val nullableMeasurementAdapter: JsonAdapter<Measurement?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackBorderRadiusStyle {
        var _reader: JsonReader = reader
        var base: Measurement? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // An unmatched name stays unread after selectName, so the name and then its
                    // value are skipped; otherwise the reader cannot move past them.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // With duplicate "base" keys the last one wins; with none, base is null.
                    base = nullableMeasurementAdapter.fromJson(_reader)
                }
            }
        }
        // Consuming the closing brace here leaves the reader positioned after this object for
        // whatever reads next.
        _reader.endObject()
        return ClickableStackBorderRadiusStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackBorderRadiusStyle?): Unit {
        // Null input throws, because this adapter only writes objects; nullSafe() is the wrapper
        // that writes JSON null.
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableMeasurementAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackBorderRadiusStyle)")
    }
}
