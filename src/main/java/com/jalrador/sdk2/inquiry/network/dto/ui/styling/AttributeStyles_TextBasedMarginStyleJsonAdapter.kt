/*
 * Converts TextBasedMarginStyle to and from JSON of the form {"base": ...}, where the value is
 * handled by a MeasurementSet adapter retrieved from Moshi at construction. Input keys other than
 * "base" are discarded.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedMarginStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

class AttributeStyles_TextBasedMarginStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedMarginStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> =
      moshi.adapter(MeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): TextBasedMarginStyle {
    var base: MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, each occurrence is decoded and the last one wins.
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built from whatever was found, including null for a missing key, because no field is checked
    // as required.
    return TextBasedMarginStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedMarginStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 58 matches the label length: 21 + 36 + 1.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedMarginStyle").append(')')
      }
}
