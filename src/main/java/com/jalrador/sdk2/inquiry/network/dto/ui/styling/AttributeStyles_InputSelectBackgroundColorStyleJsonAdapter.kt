/*
 * Reads and writes AttributeStyles.InputSelectBackgroundColorStyle as a JSON object whose only
 * recognised key, base, is delegated to a ComplexElementColor adapter taken from Moshi at
 * construction; other keys are skipped on read.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputSelectBackgroundColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.InputSelectBackgroundColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  /**
   * Capacity 69 equals the result's length: 21 prefix characters, 47 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBackgroundColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.InputSelectBackgroundColorStyle {
    // Stays null if base is absent; if base repeats, the last value wins.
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
    return AttributeStyles.InputSelectBackgroundColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputSelectBackgroundColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // base is written even when null, passing the null on to the nested adapter.
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
