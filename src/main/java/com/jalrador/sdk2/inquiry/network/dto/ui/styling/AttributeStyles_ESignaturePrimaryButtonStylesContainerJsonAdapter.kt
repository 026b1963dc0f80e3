/*
 * Converts ESignaturePrimaryButtonStylesContainer to and from JSON, where the container's only
 * recognized key, "base", wraps a ButtonSubmitComponentStyle. Decoding loops over the object's
 * names, keeping "base" and skipping the rest, and encoding writes back exactly that one key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ESignaturePrimaryButtonStylesContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ESignaturePrimaryButtonStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Holds the nested adapter used both when reading and when writing base, so changes to how
   * ButtonSubmitComponentStyle is encoded apply here too.
   */
  private val nullableButtonSubmitComponentStyleAdapter:
      JsonAdapter<ButtonSubmitComponentStyle?> =
      moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.ESignaturePrimaryButtonStylesContainer)"

  public override fun fromJson(reader: JsonReader):
      AttributeStyles.ESignaturePrimaryButtonStylesContainer {
    var base: ButtonSubmitComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Extra keys, as in {"base": {...}, "other": true}, are lost here, because only base reaches
    // the constructor.
    return AttributeStyles.ESignaturePrimaryButtonStylesContainer(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ESignaturePrimaryButtonStylesContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
