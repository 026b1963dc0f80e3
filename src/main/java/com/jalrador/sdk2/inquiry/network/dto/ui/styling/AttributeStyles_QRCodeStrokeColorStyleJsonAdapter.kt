/*
 * Serializes and deserializes a QRCodeStrokeColorStyle as a JSON object holding one "base" entry
 * of type SimpleElementColor, delegating that entry's value to a nested adapter resolved once from
 * Moshi. The reading loop keeps only the last "base" value it sees and discards every other name
 * together with its value.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.SimpleElementColor

public class AttributeStyles_QRCodeStrokeColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeStrokeColorStyle>() {
  /**
   * Built once per adapter instance so that name matching in the loop needs no string comparisons
   * on each call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeStrokeColorStyle {
    var _reader: JsonReader = reader
    var base: SimpleElementColor? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // The nested adapter reads the entire value, including any nested object, before the loop
        // checks hasNext again.
        0 -> base = nullableSimpleElementColorAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    // Closing the object after the loop leaves the reader positioned just past this style's
    // object, ready for the caller's next token.
    _reader.endObject()
    return AttributeStyles.QRCodeStrokeColorStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeStrokeColorStyle?) {
    // A null argument stops serialization before any output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 60 = 21 + 38 + 1: the prefix, "AttributeStyles.QRCodeStrokeColorStyle" and ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeStrokeColorStyle").append(')') }
}
