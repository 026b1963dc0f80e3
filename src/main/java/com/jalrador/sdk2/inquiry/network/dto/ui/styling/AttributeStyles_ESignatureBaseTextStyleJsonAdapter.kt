/*
 * Converts ESignatureBaseTextStyle to and from a JSON object whose one known key, "base", holds a
 * TextBasedComponentStyle. Both fromJson and toJson hand that value to a nested adapter taken from
 * the same Moshi instance.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ESignatureBaseTextStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ESignatureBaseTextStyle>() {
  /**
   * "base" sits at index 0, which is the value selectName returns for it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableTextBasedComponentStyleAdapter:
      JsonAdapter<TextBasedComponentStyle?> =
      moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ESignatureBaseTextStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureBaseTextStyle {
    var base: TextBasedComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"base": {...}, "x": 1}, "base" yields 0 and is read, while "x" yields -1 and is
      // skipped; a repeated "base" overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureBaseTextStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.ESignatureBaseTextStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableTextBasedComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
