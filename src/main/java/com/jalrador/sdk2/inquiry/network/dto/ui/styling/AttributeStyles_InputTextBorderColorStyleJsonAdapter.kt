/*
 * Reads and writes InputTextBorderColorStyle as a JSON object whose one meaningful key is base, a
 * ComplexElementColor. fromJson hands base to the nested color adapter, skips every other key, and
 * returns the style once the object is closed. toJson always writes exactly one name, base, and
 * lets the nested adapter write its value.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputTextBorderColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ComplexElementColor

public class AttributeStyles_InputTextBorderColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputTextBorderColorStyle>() {
  /**
   * Index 0 here is the only case fromJson assigns.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputTextBorderColorStyle)"

  public override fun fromJson(reader: JsonReader): InputTextBorderColorStyle {

    // A later duplicate base key replaces an earlier one. A missing base leaves this null.
    var base: ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names that do not match give -1. They are consumed with skipName and their values with
      // skipValue, so the loop can continue.
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputTextBorderColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputTextBorderColorStyle?) {
    // This check runs before beginObject, so a refused call writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
