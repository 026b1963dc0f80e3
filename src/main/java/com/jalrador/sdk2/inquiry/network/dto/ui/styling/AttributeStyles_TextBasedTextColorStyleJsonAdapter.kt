/*
 * Reads and writes TextBasedTextColorStyle as a one-key JSON object, passing the "base" value to a
 * SimpleElementColor adapter from Moshi. fromJson walks the object's entries, keeps the value
 * found under "base" and skips the rest. toJson emits the "base" name on each call, followed by
 * the delegate's output.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedTextColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.SimpleElementColor

class AttributeStyles_TextBasedTextColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedTextColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): TextBasedTextColorStyle {
    var base: SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be skipped to keep the reader aligned on the next
          // entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedTextColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedTextColorStyle?) {
    // Only non-null values are accepted here; wrapping the adapter with nullSafe() handles null
    // before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 61 = a 21-character prefix + a 39-character type name + the closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedTextColorStyle").append(')')
      }
}
