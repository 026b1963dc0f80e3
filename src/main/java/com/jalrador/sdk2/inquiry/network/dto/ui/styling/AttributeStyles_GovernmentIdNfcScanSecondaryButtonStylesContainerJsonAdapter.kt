/*
 * Serialises GovernmentIdNfcScanSecondaryButtonStylesContainer as a one-field JSON object and
 * parses it back. The "base" field holds a ButtonSubmitComponentStyle, which the adapter Moshi
 * returns for that class reads and writes. The code has the same shape as the primary button
 * container adapter and differs only in the target type.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanSecondaryButtonStylesContainerJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonSubmitComponentStyleAdapter: JsonAdapter<ButtonSubmitComponentStyle?> =
      moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // value_.base may be null; the "base" name is written regardless, and the nested adapter
    // decides how that null is emitted.
    nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * No field is required, so an empty object {} yields a container whose base is null.
   */
  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer {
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
    return AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer(
        base = base
    )
  }

  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer").append(')')
    }
}
