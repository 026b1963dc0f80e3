/*
 * Reads and writes AttributeStyles.ClickableStackAlignmentStyle as a JSON object with one known
 * key, "base". The StyleElements.Position value under that key goes through a nested adapter that
 * Moshi supplies once.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class AttributeStyles_ClickableStackAlignmentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ClickableStackAlignmentStyle>() {
  /**
   * Index 0 is "base"; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackAlignmentStyle?):
      Unit {
    if (value_ == null) {
      // A null value cannot be written by this adapter directly.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackAlignmentStyle {
    // Remains null for input such as {} or {"other": 1}, where "base" is absent.
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ClickableStackAlignmentStyle(
      base = base
    )
  }

  /**
   * Capacity 66 equals 21 for the prefix, 44 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ClickableStackAlignmentStyle")
      append(')')
    }
}
