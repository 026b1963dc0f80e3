/*
 * Converts a QRCodeFillColorStyle to and from a JSON object with a single "base" key, passing that
 * key's value to a nested SimpleElementColor adapter that is fetched from Moshi once, at
 * construction. Reading ignores all other keys, and writing always emits exactly the one key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.SimpleElementColor

public class AttributeStyles_QRCodeFillColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeFillColorStyle>() {
  /**
   * selectName returns 0 when the next name is "base" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeFillColorStyle {
    var _reader: JsonReader = reader
    var base: SimpleElementColor? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // On -1 the name has not been consumed yet, so the unknown branch has to skip the name first
      // and then its value.
      when (_reader.selectName(options)) {
        // If "base" appears twice, the later value overwrites the earlier one; if it never
        // appears, base stays null.
        0 -> base = nullableSimpleElementColorAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AttributeStyles.QRCodeFillColorStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeFillColorStyle?) {
    // A null style throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * The capacity of 58 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 36 for
   * the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeFillColorStyle").append(')') }
}
