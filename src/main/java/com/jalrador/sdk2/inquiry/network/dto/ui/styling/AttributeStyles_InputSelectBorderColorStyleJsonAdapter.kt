/*
 * Maps AttributeStyles.InputSelectBorderColorStyle to and from a JSON object holding one optional
 * key, base, whose ComplexElementColor value goes through an adapter requested from Moshi once in
 * the constructor.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputSelectBorderColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.InputSelectBorderColorStyle>() {
  /**
   * Index 0 from selectName means base; -1 means any other name, which the -1 branch skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  /**
   * Capacity 65 is the exact length: 21 for the prefix, 43 for the type name and 1 for the closing
   * parenthesis, so the builder never needs to grow.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBorderColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.InputSelectBorderColorStyle {
    var base: StyleElements.ComplexElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without base yields a style whose base is null.
    return AttributeStyles.InputSelectBorderColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputSelectBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
