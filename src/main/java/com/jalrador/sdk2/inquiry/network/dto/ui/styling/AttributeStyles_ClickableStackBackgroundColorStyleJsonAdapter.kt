/*
 * Maps AttributeStyles.ClickableStackBackgroundColorStyle to and from a JSON object whose only
 * known key is "base". A StyleElements.ComplexElementColor adapter, built once in the constructor,
 * reads and writes that key's value in both directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class AttributeStyles_ClickableStackBackgroundColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ClickableStackBackgroundColorStyle>() {
  /**
   * selectName returns 0 for "base" and -1 for everything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ClickableStackBackgroundColorStyle?): Unit {
    if (value_ == null) {
      // Null input fails here, so a nullable field must use this adapter through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackBackgroundColorStyle {
    // Null until a "base" key is read; with no such key the result carries a null base.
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
    // Closes the object so the caller's reader resumes after it.
    reader.endObject()
    return AttributeStyles.ClickableStackBackgroundColorStyle(
      base = base
    )
  }

  /**
   * Capacity 72 is 21 for the prefix, 50 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ClickableStackBackgroundColorStyle")
      append(')')
    }
}
