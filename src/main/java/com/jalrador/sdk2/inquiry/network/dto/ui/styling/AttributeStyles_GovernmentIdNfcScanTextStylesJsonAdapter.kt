/*
 * Converts AttributeStyles.GovernmentIdNfcScanTextStyles to and from a JSON object whose only
 * recognized key is "base". The value under "base" is read and written by a
 * GovernmentIdNfcScanTextStylesContainer adapter that Moshi supplies when this adapter is
 * constructed.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanTextStylesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanTextStyles>() {
  /**
   * selectName returns 0 for "base" and -1 for any other key, so adding a key needs an entry here
   * and a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableGovernmentIdNfcScanTextStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanTextStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanTextStylesContainer::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanTextStyles {
    // Stays null when "base" is absent, and a repeated "base" keeps the last value read.
    var base: AttributeStyles.GovernmentIdNfcScanTextStylesContainer? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> base = nullableGovernmentIdNfcScanTextStylesContainerAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()

    return AttributeStyles.GovernmentIdNfcScanTextStyles(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanTextStyles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanTextStylesContainerAdapter.toJson(writer, value_.base)

    writer.endObject()
  }

  /**
   * 67 is the exact output length: 21 for "GeneratedJsonAdapter(", 45 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanTextStyles").append(')')
  }
}
