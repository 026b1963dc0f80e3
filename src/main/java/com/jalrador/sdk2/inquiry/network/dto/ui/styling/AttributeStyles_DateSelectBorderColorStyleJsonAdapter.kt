/*
 * Reads and writes AttributeStyles.DateSelectBorderColorStyle as a JSON object with the single key
 * "base", handing the colour to a StyleElements.ComplexElementColor adapter fetched from Moshi
 * when the adapter is built. Reading tolerates unknown keys by skipping them. Writing refuses a
 * null top-level value unless this adapter is wrapped with nullSafe().
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectBorderColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectBorderColorStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectBorderColorStyle {
    reader.beginObject()
    // A payload without "base" yields a style whose base is null rather than an error.
    var base: StyleElements.ComplexElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the name, which selectName did not consume on -1, and then the whole value
          // however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectBorderColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains the "base" key, whatever its value.
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectBorderColorStyle)"
}
