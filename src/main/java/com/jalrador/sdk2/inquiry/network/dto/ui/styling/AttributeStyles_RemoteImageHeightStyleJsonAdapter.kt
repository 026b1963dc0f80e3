/*
 * Converts a RemoteImageHeightStyle between its object form and a JSON object with a single "base"
 * key holding a Measurement, which is handled by a delegate adapter obtained from Moshi at
 * construction. fromJson loops over names, keeps "base" and skips the rest; toJson writes that one
 * key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_RemoteImageHeightStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.RemoteImageHeightStyle>() {
  /**
   * Index 0 in this set corresponds to "base", and any other name maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageHeightStyle {
    var _reader: JsonReader = reader
    var base: Measurement? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // Assigning on each match means duplicate keys leave only the final value.
        0 -> base = nullableMeasurementAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A missing key reaches this constructor as a null base instead of causing an error.
    return AttributeStyles.RemoteImageHeightStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageHeightStyle?) {
    // Writing null is not supported directly, and the exception message points to nullSafe() as
    // the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 60 is 21 for the prefix, 38 for "AttributeStyles.RemoteImageHeightStyle" and 1 for ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageHeightStyle").append(')') }
}
