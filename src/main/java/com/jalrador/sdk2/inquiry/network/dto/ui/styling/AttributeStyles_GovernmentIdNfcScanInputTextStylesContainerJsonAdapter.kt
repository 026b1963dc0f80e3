/*
 * Converts AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer to and from a JSON object
 * with one "base" key holding an InputTextBasedComponentStyle. Unknown keys are skipped on
 * reading, and on writing the "base" name is always emitted before its value is delegated.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanInputTextStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * InputTextBasedComponentStyle has no import, so it resolves from this same package.
   */
  private val nullableInputTextBasedComponentStyleAdapter: JsonAdapter<InputTextBasedComponentStyle?>
      = moshi.adapter(InputTextBasedComponentStyle::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override
      fun
      fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer {
    var base: InputTextBasedComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "base" replaces the earlier one, and an absent key leaves base null.
        0 -> base = nullableInputTextBasedComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer(
        base = base
    )
  }

  public override
      fun
      toJson(writer: JsonWriter,
      value_: AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer?): Unit {
    if (value_ == null) {
      // A null container is rejected; callers must use nullSafe() when it may be absent.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableInputTextBasedComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 81 = 21 + 59 + 1, the same as the date container because both type names are 43 characters
   * long.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer").append(')') }
}
