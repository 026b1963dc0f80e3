/*
 * Serializes AttributeStyles.ButtonBasedWidthStyle as a JSON object whose one known key, "base",
 * carries a StyleElements.Measurement. Parsing walks the object's keys, keeps "base" and skips all
 * others.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class AttributeStyles_ButtonBasedWidthStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedWidthStyle>() {
  /**
   * Match table for selectName: 0 stands for "base" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedWidthStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed on as is, so its output depends on the nested adapter.
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedWidthStyle {
    // Stays null unless the input has a "base" key.
    var base: StyleElements.Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must come after the loop has consumed every entry, or the reader would not be at the closing
    // brace.
    reader.endObject()
    return AttributeStyles.ButtonBasedWidthStyle(
      base = base
    )
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedWidthStyle").append(')')
    }
}
