/*
 * Reads and writes AttributeStyles.GovernmentIdNfcScanInputDateStyles, an outer wrapper whose only
 * "base" key holds a GovernmentIdNfcScanInputDateStylesContainer. Moshi supplies the container
 * adapter, so a full document nests two levels, as in {"base": {"base": {...}}}. The inner object
 * is handled by whatever adapter Moshi returns for the container type.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanInputDateStylesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputDateStyles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Resolved once in the constructor and reused for every read and write.
   */
  private val nullableGovernmentIdNfcScanInputDateStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer::class.java,
      emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader):
      AttributeStyles.GovernmentIdNfcScanInputDateStyles {
    var base: AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The whole inner object is consumed by the container adapter before the loop checks for
        // the next key here.
        0 -> base = nullableGovernmentIdNfcScanInputDateStylesContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanInputDateStyles(
        base = base
    )
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanInputDateStyles?):
      Unit {
    if (value_ == null) {
      // Writing a null wrapper needs nullSafe(); a null base is still passed on to the container
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanInputDateStylesContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  public override fun toString(): String {
    // 72 = 21 + 50 + 1 characters.
    return buildString(72) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanInputDateStyles").append(')')
    }
  }
}
