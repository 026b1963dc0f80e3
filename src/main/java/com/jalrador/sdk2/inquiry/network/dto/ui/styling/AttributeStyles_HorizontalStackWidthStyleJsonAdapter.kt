/*
 * Maps a JSON object to AttributeStyles.HorizontalStackWidthStyle and back, with the style's
 * single base field carried by a StyleElements.Measurement adapter from Moshi. Reading tolerates
 * missing and unknown names, while writing needs a non-null style and always writes base.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackWidthStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
            moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackWidthStyle {
        var base: StyleElements.Measurement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each pass consumes one name and its value; hasNext turns false at the closing brace.
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableMeasurementAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                }
          }
        reader.endObject()
        // There is no required-field check: base is passed on as read, possibly null.
        return AttributeStyles.HorizontalStackWidthStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackWidthStyle?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    /**
     * 63 characters: 21 for the prefix, 41 for the type name, 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackWidthStyle").append(')')
      }
}
