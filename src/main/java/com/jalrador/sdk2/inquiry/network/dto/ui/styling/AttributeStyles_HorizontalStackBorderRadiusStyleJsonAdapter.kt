/*
 * Maps a JSON object to AttributeStyles.HorizontalStackBorderRadiusStyle and back; its one field,
 * base, goes through a StyleElements.Measurement adapter taken from the Moshi instance at
 * construction. Reading keeps only base and skips other names, while writing always emits exactly
 * that one name.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackBorderRadiusStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackBorderRadiusStyle>() {
    /**
     * selectName returns 0 for base and -1 for any other name, which matches the two when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
            moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderRadiusStyle {
        // Stays null if base is absent; a repeated base key overwrites it, so the last one wins.
        var base: StyleElements.Measurement? = null

        reader.beginObject()
        while (reader.hasNext()) {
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
        return AttributeStyles.HorizontalStackBorderRadiusStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackBorderRadiusStyle?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    /**
     * Capacity 70 is the exact length of the result: 21 characters of prefix, 48 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderRadiusStyle").append(')')
      }
}
