/*
 * Converts InputTextBorderRadiusStyle to and from a JSON object whose single key, base, holds a
 * Measurement. One Measurement adapter, obtained from Moshi at construction, parses and writes
 * that value. Other keys in the input are skipped rather than rejected. Output always consists of
 * the base name and its value inside one object.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputTextBorderRadiusStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputTextBorderRadiusStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputTextBorderRadiusStyle>() {
  /**
   * A one-entry table, so selectName yields 0 for base and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputTextBorderRadiusStyle)"

  public override fun fromJson(reader: JsonReader): InputTextBorderRadiusStyle {

    // Null unless the input has a base key. With duplicates, the last one is kept.
    var base: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An invalid Measurement makes the nested adapter throw, which ends the whole read.
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputTextBorderRadiusStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputTextBorderRadiusStyle?) {
    // A top-level null is rejected; only base may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
