/*
 * Serializes AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer as a JSON object whose
 * single "base" key holds an InputDate.InputDateComponentStyle. That nested adapter is resolved
 * through Moshi when this adapter is constructed. This type is itself the "base" value of
 * GovernmentIdNfcScanInputDateStyles, whose adapter requests it from Moshi.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputDate

public class AttributeStyles_GovernmentIdNfcScanInputDateStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableInputDateComponentStyleAdapter: JsonAdapter<InputDate.InputDateComponentStyle?> =
      moshi.adapter(InputDate.InputDateComponentStyle::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override
      fun
      fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer {
    var base: InputDate.InputDateComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only "base" is kept; any other key, such as a misspelled one, is skipped without raising
        // an error.
        0 -> base = nullableInputDateComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "base" never appeared, the container is still built, with base left null.
    return AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer(
        base = base
    )
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer?):
      Unit {
    if (value_ == null) {
      // A null container is refused here; it can only be written through a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableInputDateComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 81 = 21 + 59 + 1 characters.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer").append(')') }
}
