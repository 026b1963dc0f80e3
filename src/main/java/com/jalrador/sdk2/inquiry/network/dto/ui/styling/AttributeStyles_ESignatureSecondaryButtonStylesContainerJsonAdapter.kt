/*
 * Converts between JSON and ESignatureSecondaryButtonStylesContainer, which holds one nullable
 * "base" style. The style itself is handled by a Moshi adapter for ButtonCancelComponentStyle that
 * is obtained once, at construction. fromJson walks the object, keeps only "base" and skips every
 * other name. toJson writes the "base" name, followed by the delegate's output.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignatureSecondaryButtonStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureSecondaryButtonStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonCancelComponentStyleAdapter:
      JsonAdapter<ButtonCancelComponentStyle?> =
      moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureSecondaryButtonStylesContainer {
    var base: ButtonCancelComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of "base" in options. If the key repeats, the later value
        // overwrites the earlier one. If "base" is absent, the container is built with null.
        0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureSecondaryButtonStylesContainer(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ESignatureSecondaryButtonStylesContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * Capacity 78 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 56 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureSecondaryButtonStylesContainer").append(')')
    }
}
