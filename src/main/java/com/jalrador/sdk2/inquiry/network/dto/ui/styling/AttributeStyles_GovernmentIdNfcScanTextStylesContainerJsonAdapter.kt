/*
 * Reads and writes GovernmentIdNfcScanTextStylesContainer as a JSON object with one field, "base",
 * holding a TextBasedComponentStyle that the adapter Moshi supplies for that class parses and
 * emits. Writing opens the object, writes the name, delegates the value and closes it, while
 * reading loops over names until the object ends.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanTextStylesContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanTextStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
      moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanTextStylesContainer?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableTextBasedComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanTextStylesContainer {
    var base: TextBasedComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only an exact "base" name matches, so a differently cased key such as "Base" gets -1 and
        // is skipped.
        0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanTextStylesContainer(
        base = base
    )
  }

  /**
   * 76 characters: the 21-character prefix, 54 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanTextStylesContainer").append(')')
    }
}
