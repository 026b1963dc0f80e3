/*
 * Reads and writes a QRCodeJustifyStyle as a JSON object whose only recognized key, "base", holds
 * a Position handled by a delegate adapter. Parsing goes beginObject, then a name-matching loop,
 * then endObject, and builds the style from whatever base was collected; writing mirrors that
 * shape.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Position

public class AttributeStyles_QRCodeJustifyStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The trailing "base" argument only names the field for Moshi's lookup and error reporting, and
   * the adapter is reused for every call.
   */
  private val nullablePositionAdapter: JsonAdapter<Position?> =
      moshi.adapter(Position::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeJustifyStyle {
    var _reader: JsonReader = reader
    // Stays null unless a "base" entry is read, so an empty object yields a style with a null
    // base.
    var base: Position? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more names, so every entry, known or not, has
    // been consumed by then.
    _reader.endObject()
    return AttributeStyles.QRCodeJustifyStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when base is null, and the Position adapter decides what value
    // follows.
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 56 equals 21 + 34 + 1, the lengths of the prefix, the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeJustifyStyle").append(')') }
}
