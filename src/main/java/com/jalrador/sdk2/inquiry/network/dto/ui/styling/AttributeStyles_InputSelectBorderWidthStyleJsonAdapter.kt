/*
 * Converts AttributeStyles.InputSelectBorderWidthStyle to and from a JSON object with one optional
 * key, base, whose StyleElements.MeasurementSet value is parsed and written by an adapter Moshi
 * supplies at construction; unrecognised keys are ignored when reading.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputSelectBorderWidthStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.InputSelectBorderWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
      moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

  /**
   * Sized to the exact string length of 65: 21 prefix, 43 type name, 1 parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBorderWidthStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.InputSelectBorderWidthStyle {
    var base: StyleElements.MeasurementSet? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs only after hasNext is false, so every key in the object has been consumed.
    reader.endObject()
    return AttributeStyles.InputSelectBorderWidthStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputSelectBorderWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is emitted unconditionally; a null base is passed on to the nested adapter.
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
