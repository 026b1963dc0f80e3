/*
 * Handles JSON for a QRCodeWidthStyle: an object whose "base" key holds a Measurement, read and
 * written through a Measurement adapter taken from Moshi when the adapter is constructed. Input
 * without "base" produces a style with a null base, and unknown keys are passed over.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_QRCodeWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Resolved once here so that later fromJson and toJson calls avoid a repeated Moshi lookup.
   */
  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeWidthStyle {
    var _reader: JsonReader = reader
    var base: Measurement? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // The last occurrence wins if the key is repeated, since each match assigns base again.
        0 -> base = nullableMeasurementAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue discards the whole value, even a nested array or object, so the loop resumes
          // at the next name.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AttributeStyles.QRCodeWidthStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // Output always has the form {"base": ...}, and the Measurement adapter writes whatever value
    // follows the key.
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 54 is the exact output length: 21 for the prefix, 32 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeWidthStyle").append(')') }
}
