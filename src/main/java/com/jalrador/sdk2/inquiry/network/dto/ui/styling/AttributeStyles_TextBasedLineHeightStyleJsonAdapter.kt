/*
 * Turns TextBasedLineHeightStyle into a JSON object that carries its base Measurement under the
 * "base" key, and rebuilds the style from such an object. A Measurement adapter, looked up from
 * Moshi in the constructor, does the nested conversion in both directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedLineHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

class AttributeStyles_TextBasedLineHeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedLineHeightStyle>() {
  /**
   * Prepared once so that selectName can match "base" against each input name without decoding it
   * as a separate string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): TextBasedLineHeightStyle {
    var base: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext returns false, so the reader is at the object's closing brace.
    reader.endObject()
    return TextBasedLineHeightStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedLineHeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 62 = 21 prefix + 40 type name + 1 parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedLineHeightStyle").append(')')
      }
}
