/*
 * Converts GovernmentIdNfcScanStrokeColorStyle to and from a JSON object whose one field, "base",
 * carries a StyleElements.ComplexElementColor read and written by the adapter Moshi returns for
 * that type. Unlike the sibling adapters here, the nested value is a colour element rather than a
 * style container.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanStrokeColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanStrokeColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanStrokeColorStyle?): Unit {
    // Throwing before beginObject leaves the writer untouched when value_ is null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanStrokeColorStyle {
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
    // A new instance is returned even when "base" was absent, so the caller gets an object whose
    // base is null rather than a null result.
    return AttributeStyles.GovernmentIdNfcScanStrokeColorStyle(
        base = base
    )
  }

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanStrokeColorStyle").append(')')
    }
}
