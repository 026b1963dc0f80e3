/*
 * Converts AttributeStyles.SpacerHeightStyle to and from a JSON object keyed by "base". That value
 * is delegated to the StyleElements.Measurement adapter obtained from Moshi. fromJson loops over
 * the names, keeps "base" and discards the rest. It then closes the object and builds the style.
 * toJson writes the one "base" entry back out.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_SpacerHeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.SpacerHeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter<StyleElements.Measurement?>(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.SpacerHeightStyle {
    var base: StyleElements.Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Match index 0 refers to the single entry in options, which is "base".
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped. Skipping only the name would leave the
          // reader on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.SpacerHeightStyle(
      base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.SpacerHeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 55 equals 21 + 33 + 1: the prefix, "AttributeStyles.SpacerHeightStyle", and the closing ')'.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerHeightStyle").append(')')
    }
}
