/*
 * Handles JSON conversion for AttributeStyles.SpacerWidthStyle, an object whose only field is
 * "base". StyleElements.Measurement values inside it are read and written by Moshi's adapter for
 * that type. Reading ignores extra keys and leaves base null when the key is absent. Writing
 * always emits one "base" entry.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_SpacerWidthStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.SpacerWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter<StyleElements.Measurement?>(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.SpacerWidthStyle {
    // Null until a "base" key is read. For {"other": 1}, the loop skips "other" and the result has
    // base = null.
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
    // endObject runs only after hasNext returns false, which means every name has been consumed or
    // skipped.
    reader.endObject()
    return AttributeStyles.SpacerWidthStyle(
      base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.SpacerWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 54 is 21 + 32 + 1, the exact length of the built string.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerWidthStyle").append(')')
    }
}
