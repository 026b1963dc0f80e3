/*
 * Converts AttributeStyles.GovernmentIdNfcScanFillColorStyle to and from JSON with three
 * ComplexElementColor entries: "base", "background" and "highlight". fromJson walks the object key
 * by key, sends each recognised value through the shared nested adapter and discards the rest. It
 * then builds the style from whatever it found. toJson emits the three keys in that order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanFillColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanFillColorStyle>() {
  /**
   * The order fixes the indices (base 0, background 1, highlight 2), which must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "background", "highlight")

  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader):
      AttributeStyles.GovernmentIdNfcScanFillColorStyle {
    var base: StyleElements.ComplexElementColor? = null
    var background: StyleElements.ComplexElementColor? = null
    var highlight: StyleElements.ComplexElementColor? = null
    reader.beginObject()
    // hasNext turns false at the object's closing brace, so the loop runs once per key and not at
    // all for {}.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        1 -> background = nullableComplexElementColorAdapter.fromJson(reader)
        2 -> highlight = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanFillColorStyle(
        base = base,
        background = background,
        highlight = highlight
    )
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanFillColorStyle?): Unit {
    // Throwing on null makes callers wrap the adapter with nullSafe() when the style itself may be
    // missing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.name("background")
    nullableComplexElementColorAdapter.toJson(writer, value_.background)
    writer.name("highlight")
    nullableComplexElementColorAdapter.toJson(writer, value_.highlight)
    writer.endObject()
  }

  public override fun toString(): String {
    // 71 = 21 + 49 + 1 characters.
    return buildString(71) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanFillColorStyle").append(')')
    }
  }
}
