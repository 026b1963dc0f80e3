/*
 * Maps AttributeStyles.GovernmentIdNfcScanTitleStylesContainer to and from a JSON object with one
 * key, "base", whose value goes to a TextBasedComponentStyle adapter obtained from Moshi. The
 * GovernmentIdNfcScanTitleStyles adapter in this package requests this container type for its own
 * "base" key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanTitleStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanTitleStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
      moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanTitleStylesContainer {
    var base: TextBasedComponentStyle? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // selectName does not consume an unmatched name, so skipName must come first.
            // skipValue then drops the whole value, nested objects included, which leaves the
            // reader on the next key.
            reader.skipValue()
          }
      }
    }
    reader.endObject()

    return AttributeStyles.GovernmentIdNfcScanTitleStylesContainer(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanTitleStylesContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableTextBasedComponentStyleAdapter.toJson(writer, value_.base)

    writer.endObject()
  }

  /**
   * 77 = 21 ("GeneratedJsonAdapter(") + 55 (type name) + 1 (')').
   */
  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanTitleStylesContainer").append(')')
  }
}
