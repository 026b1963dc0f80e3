/*
 * Reads and writes AttributeStyles.TextBasedFontFamilyStyle as a JSON object with a single "base"
 * field. That field holds a StyleElements.FontName, which is converted by the adapter Moshi
 * returns for that type. The parse loop keeps the last "base" value seen and discards unknown
 * names. Serialization writes the object back with only "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedFontFamilyStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.TextBasedFontFamilyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Lookup happens once, at construction. Both fromJson and toJson depend on this delegate for the
   * value under "base".
   */
  private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
      moshi.adapter<StyleElements.FontName?>(StyleElements.FontName::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedFontFamilyStyle {
    var base: StyleElements.FontName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableFontNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Removes an unrecognised key's value whatever its shape, so unknown fields never cause
          // a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedFontFamilyStyle(
      base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedFontFamilyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontNameAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 62 covers 21 characters of prefix, 40 for "AttributeStyles.TextBasedFontFamilyStyle" and 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontFamilyStyle").append(')')
    }
}
