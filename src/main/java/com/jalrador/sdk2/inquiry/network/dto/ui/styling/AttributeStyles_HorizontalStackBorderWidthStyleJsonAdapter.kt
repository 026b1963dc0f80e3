/*
 * Reads and writes AttributeStyles.HorizontalStackBorderWidthStyle as a JSON object holding one
 * name, base, whose value is handed to a StyleElements.MeasurementSet adapter from Moshi. The
 * reader and writer share that adapter and the options table, and neither keeps state between
 * calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackBorderWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackBorderWidthStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
            moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderWidthStyle {
        var base: StyleElements.MeasurementSet? = null

        // beginObject throws if the next token is not an object, so a bare array or scalar fails
        // here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableMeasurementSetAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                }
          }
        reader.endObject()
        return AttributeStyles.HorizontalStackBorderWidthStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackBorderWidthStyle?) {
        // Null input is rejected instead of being written as JSON null, so callers that may pass
        // null must wrap this adapter first.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    /**
     * 69 = 21 + 47 + 1, the exact length of the string built below.
     */
    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderWidthStyle").append(')')
      }
}
