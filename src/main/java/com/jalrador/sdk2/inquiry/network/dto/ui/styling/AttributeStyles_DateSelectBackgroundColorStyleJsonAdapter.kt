/*
 * Reads and writes AttributeStyles.DateSelectBackgroundColorStyle as a JSON object whose only
 * recognised key is "base". The colour itself is delegated to the Moshi adapter for
 * StyleElements.ComplexElementColor, obtained once at construction. Any other key is skipped, so
 * extra fields in the payload do not fail the parse.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectBackgroundColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectBackgroundColorStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectBackgroundColorStyle {
    reader.beginObject()
    // Remains null when "base" is absent; if "base" repeats, the last occurrence wins.
    var base: StyleElements.ComplexElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 result leaves the name unconsumed, so both the name and its value are skipped to
          // keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectBackgroundColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectBackgroundColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "base" is always written, and a null base is passed to the nested adapter unchanged.
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectBackgroundColorStyle)"
}
