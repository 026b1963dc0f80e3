/*
 * Maps TextBasedJustifyStyle to a JSON object holding one "base" entry, and back again. The
 * entry's value is encoded and decoded by a Position adapter that Moshi supplies when this adapter
 * is built.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedJustifyStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Position

class AttributeStyles_TextBasedJustifyStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
      emptySet(), "base")

  public override fun fromJson(reader: JsonReader): TextBasedJustifyStyle {
    // Remains null when the input object lacks a "base" key, so the resulting style then carries a
    // null base.
    var base: Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedJustifyStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedJustifyStyle?) {
    if (value_ == null) {
      // Writing a null style needs nullSafe(), which wraps this adapter; an unwrapped null reaches
      // this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 59 is the label's length: 21 + 37 + 1 characters.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedJustifyStyle").append(')')
      }
}
