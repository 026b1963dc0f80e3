/*
 * Converts AttributeStyles.ClickableStackAxisStyle to and from a JSON object with a single "base"
 * key. A StyleElements.AxisContainer adapter handles the value under that key when reading and
 * when writing.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class AttributeStyles_ClickableStackAxisStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ClickableStackAxisStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The "base" argument only names the field in Moshi's lookup error message.
   */
  private val nullableAxisContainerAdapter: JsonAdapter<StyleElements.AxisContainer?> =
      moshi.adapter(StyleElements.AxisContainer::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackAxisStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The key is emitted whether or not base is null.
    nullableAxisContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackAxisStyle {
    var base: StyleElements.AxisContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With input {"base": a, "base": b}, b replaces a.
        0 -> base = nullableAxisContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader in step with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ClickableStackAxisStyle(
      base = base
    )
  }

  /**
   * Capacity 61 is 21 for "GeneratedJsonAdapter(", 39 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ClickableStackAxisStyle").append(')')
    }
}
