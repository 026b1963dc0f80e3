/*
 * Maps a QRCodeMarginStyle to and from a one-key JSON object in which "base" carries a
 * MeasurementSet, decoded and encoded by an adapter obtained from the Moshi instance passed to the
 * constructor. Unrecognized keys are skipped during reading, so extra fields in the input do not
 * cause a failure.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

public class AttributeStyles_QRCodeMarginStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeMarginStyle>() {
  /**
   * The option set holds a single name, so index 0 is the only match that selectName can report.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> =
      moshi.adapter(MeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeMarginStyle {
    var _reader: JsonReader = reader
    var base: MeasurementSet? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // Each matching entry replaces base, so with duplicate keys the last value is kept.
        0 -> base = nullableMeasurementSetAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // The style is built from the collected value, which is null when the input object had no
    // "base".
    return AttributeStyles.QRCodeMarginStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeMarginStyle?) {
    // Nullable input is rejected with NullPointerException, so callers that need JSON null must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * Capacity 55 is 21 characters of prefix, 33 of type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeMarginStyle").append(')') }
}
