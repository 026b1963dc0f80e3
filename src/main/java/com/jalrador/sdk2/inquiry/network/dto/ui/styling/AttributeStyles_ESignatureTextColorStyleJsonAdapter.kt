/*
 * Reads and writes ESignatureTextColorStyle, whose four fields (value, placeholder, label and
 * error) are each a nullable ComplexElementColor. One delegate adapter from Moshi serves all four
 * fields, so every field's JSON is decoded the same way and only the key decides where the result
 * lands. A key missing from the input leaves its field null, and unknown keys are skipped.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignatureTextColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureTextColorStyle>() {
  /**
   * selectName returns the index of the name in this list, so the when branches 0 to 3 must stay
   * in the same order; for example, "label" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "placeholder", "label",
      "error")

  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureTextColorStyle {
    var value_: StyleElements.ComplexElementColor? = null
    var placeholder: StyleElements.ComplexElementColor? = null
    var label: StyleElements.ComplexElementColor? = null
    var error: StyleElements.ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableComplexElementColorAdapter.fromJson(reader)
        1 -> placeholder = nullableComplexElementColorAdapter.fromJson(reader)
        2 -> label = nullableComplexElementColorAdapter.fromJson(reader)
        3 -> error = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureTextColorStyle(
        value = value_,
        placeholder = placeholder,
        label = label,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ESignatureTextColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as options, each name followed by the delegate's output
    // for that value.
    writer.beginObject()
    writer.name("value")
    nullableComplexElementColorAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    nullableComplexElementColorAdapter.toJson(writer, value_.placeholder)
    writer.name("label")
    nullableComplexElementColorAdapter.toJson(writer, value_.label)
    writer.name("error")
    nullableComplexElementColorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 62 is the exact output length: 21 for "GeneratedJsonAdapter(", 40 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureTextColorStyle").append(')')
    }
}
