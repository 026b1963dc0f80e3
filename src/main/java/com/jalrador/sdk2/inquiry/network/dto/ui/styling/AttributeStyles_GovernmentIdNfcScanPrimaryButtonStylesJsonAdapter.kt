/*
 * Maps GovernmentIdNfcScanPrimaryButtonStyles to a JSON object with a single "base" entry and
 * back, delegating that entry to the adapter Moshi provides for
 * GovernmentIdNfcScanPrimaryButtonStylesContainer. The adapters form a chain: this one handles the
 * outer object, and the container adapter handles the next level down, whose own "base" holds the
 * button style.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanPrimaryButtonStylesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanPrimaryButtonStyles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The nested adapter is fetched here, so a type Moshi cannot adapt makes construction fail
   * rather than the first read or write.
   */
  private val nullableGovernmentIdNfcScanPrimaryButtonStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer::class.java,
      emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanPrimaryButtonStyles?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanPrimaryButtonStylesContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanPrimaryButtonStyles {
    var base: AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableGovernmentIdNfcScanPrimaryButtonStylesContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object so an enclosing
    // parser can go on with the next token.
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanPrimaryButtonStyles(
        base = base
    )
  }

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanPrimaryButtonStyles").append(')')
    }
}
