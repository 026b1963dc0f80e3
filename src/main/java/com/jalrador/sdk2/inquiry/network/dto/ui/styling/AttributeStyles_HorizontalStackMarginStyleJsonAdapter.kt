/*
 * Converts AttributeStyles.HorizontalStackMarginStyle to and from a JSON object with a single base
 * entry, handled by a StyleElements.MeasurementSet adapter from Moshi. Extra names in the input
 * are dropped, so reading and then writing yields an object with base alone.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackMarginStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackMarginStyle>() {
    /**
     * Built once per adapter and reused by every fromJson call.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
            moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackMarginStyle {
        var base: StyleElements.MeasurementSet? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableMeasurementSetAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread; skipValue also drops a nested
                    // object or array in full.
                    reader.skipValue()
                  }
                }
          }
        reader.endObject()
        // An empty object {} gives a style whose base is null.
        return AttributeStyles.HorizontalStackMarginStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackMarginStyle?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    /**
     * 64 = 21 + 42 + 1 characters.
     */
    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackMarginStyle").append(')')
      }
}
