/*
 * Turns GovernmentIdNfcScanSecondaryButtonStyles into a JSON object of the form {"base": ...} and
 * back, leaving the contents of "base" to the adapter Moshi supplies for the secondary button
 * container type. Unknown names are skipped, so input with extra fields still parses, and output
 * never holds anything but "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanSecondaryButtonStylesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanSecondaryButtonStyles>() {
  /**
   * Built once and reused by every fromJson call, so each selectName matches names against these
   * prepared options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableGovernmentIdNfcScanSecondaryButtonStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer::class.java,
      emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanSecondaryButtonStyles?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanSecondaryButtonStylesContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanSecondaryButtonStyles {
    var base: AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the entire value, so the loop resumes at the next name or at
        // the closing brace.
        0 -> base = nullableGovernmentIdNfcScanSecondaryButtonStylesContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanSecondaryButtonStyles(
        base = base
    )
  }

  /**
   * 78 is the exact length: 21 for "GeneratedJsonAdapter(", 56 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanSecondaryButtonStyles").append(')')
    }
}
