/*
 * Reads and writes AttributeStyles.GovernmentIdNfcScanTitleStyles as a JSON object whose "base"
 * key holds a GovernmentIdNfcScanTitleStylesContainer. That value is parsed and emitted through an
 * adapter fetched from Moshi when this one is constructed.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanTitleStylesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanTitleStyles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableGovernmentIdNfcScanTitleStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanTitleStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanTitleStylesContainer::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanTitleStyles {
    var base: AttributeStyles.GovernmentIdNfcScanTitleStylesContainer? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> base = nullableGovernmentIdNfcScanTitleStylesContainerAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    // endObject consumes the closing brace, so a caller reading an enclosing object or array
    // continues from the token after this object.
    reader.endObject()

    return AttributeStyles.GovernmentIdNfcScanTitleStyles(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanTitleStyles?) {
    // A null value is rejected rather than written as JSON null. As the message says, callers that
    // need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanTitleStylesContainerAdapter.toJson(writer, value_.base)

    writer.endObject()
  }

  /**
   * 68 matches the output: 21 for the prefix, 46 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanTitleStyles").append(')')
  }
}
