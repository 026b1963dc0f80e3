/*
 * Maps AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle to and from a JSON object with the
 * keys "base", "hintSheet" and "errorModal", each holding a ComplexElementColor. One nested
 * adapter serves all three keys. fromJson fills one local per key and builds the style only once
 * the object closes. toJson writes the keys back in that same fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_GovernmentIdNfcScanBackgroundColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "hintSheet", "errorModal")

  /**
   * Although it is labelled "base" in the lookup, this adapter also decodes and encodes the
   * hintSheet and errorModal values.
   */
  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override
      fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle {
    var base: StyleElements.ComplexElementColor? = null
    var hintSheet: StyleElements.ComplexElementColor? = null
    var errorModal: StyleElements.ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. For example, {"errorModal": {...}, "extra": 1} goes through
      // branch 2 and then -1, leaving base and hintSheet null and only errorModal set.
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        1 -> hintSheet = nullableComplexElementColorAdapter.fromJson(reader)
        2 -> errorModal = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader leaves this object and the caller can carry on
    // with the surrounding JSON.
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle(
        base = base,
        hintSheet = hintSheet,
        errorModal = errorModal
    )
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written just before its value, as JsonWriter requires inside an object.
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.name("hintSheet")
    nullableComplexElementColorAdapter.toJson(writer, value_.hintSheet)
    writer.name("errorModal")
    nullableComplexElementColorAdapter.toJson(writer, value_.errorModal)
    writer.endObject()
  }

  /**
   * 77 = 21 + 55 + 1 characters.
   */
  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanBackgroundColorStyle").append(')') }
}
