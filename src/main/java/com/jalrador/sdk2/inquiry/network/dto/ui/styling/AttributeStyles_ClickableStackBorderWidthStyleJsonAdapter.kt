/*
 * Maps a ClickableStackBorderWidthStyle to and from a single-key JSON object whose "base" value is
 * handled by a MeasurementSet adapter. That adapter is fetched once from Moshi at construction.
 * fromJson scans the properties and keeps only "base", and toJson always writes that key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackBorderWidthStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

public class AttributeStyles_ClickableStackBorderWidthStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackBorderWidthStyle>() {
    /**
     * Index 0 of this list is what selectName returns for "base".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackBorderWidthStyle {
        var _reader: JsonReader = reader
        var base: MeasurementSet? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value is needed because selectName does not consume a
                    // name it fails to match.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A later "base" overwrites an earlier one; if absent, the style is built with
                    // base null.
                    base = nullableMeasurementSetAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackBorderWidthStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackBorderWidthStyle?): Unit {
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        // value_.base may be null; how a null is written is left to the nested adapter.
        nullableMeasurementSetAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * 68 equals the length of the appended string, so the builder never grows.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackBorderWidthStyle)")
    }
}
