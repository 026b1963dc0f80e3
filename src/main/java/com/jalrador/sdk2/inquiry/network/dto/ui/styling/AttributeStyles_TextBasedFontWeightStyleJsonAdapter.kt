/*
 * Reads and writes TextBasedFontWeightStyle as a JSON object with a single "base" key. That key's
 * value is handed to a FontWeightContainer adapter, which is fetched from Moshi once at
 * construction and shared by fromJson and toJson. Keys other than "base" are skipped on input.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedFontWeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.FontWeightContainer

class AttributeStyles_TextBasedFontWeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedFontWeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightContainerAdapter:
      JsonAdapter<FontWeightContainer?> = moshi.adapter(FontWeightContainer::class.java, emptySet(),
      "base")

  public override fun fromJson(reader: JsonReader): TextBasedFontWeightStyle {
    var base: FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means the name matched "base". Index -1 means an unknown name, so both its name
      // and its value are skipped and the loop moves to the next entry.
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedFontWeightStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedFontWeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * The capacity of 62 fits the label exactly: 21 prefix characters, 40 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontWeightStyle").append(')')
      }
}
