/*
 * Converts a JSON object with one optional "base" field to and from a
 * GovernmentIdNfcScanInputTextStyles value, handing that field to the adapter Moshi supplies for
 * the container type. Reading keeps only "base" and drops any other name, while writing always
 * emits exactly that one name.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanInputTextStylesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputTextStyles>() {
  /**
   * selectName returns 0 for "base" and -1 for any other name, so the 0 branch in fromJson depends
   * on the order of this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableGovernmentIdNfcScanInputTextStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer::class.java,
      emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanInputTextStyles?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanInputTextStylesContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanInputTextStyles {
    // Stays null when "base" is absent from the object; if "base" appears twice, the later value
    // wins.
    var base: AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableGovernmentIdNfcScanInputTextStylesContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanInputTextStyles(
        base = base
    )
  }

  /**
   * Capacity 72 is the exact length of the result: 21 characters of prefix, 50 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanInputTextStyles").append(')')
    }
}
