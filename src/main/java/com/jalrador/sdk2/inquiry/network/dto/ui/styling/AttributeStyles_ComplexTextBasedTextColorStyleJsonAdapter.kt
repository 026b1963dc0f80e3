/*
 * Converts between a JSON object and AttributeStyles.ComplexTextBasedTextColorStyle with Moshi,
 * mapping the keys base, value, placeholder, label and error to the five colour slots. One nested
 * adapter for StyleElements.ComplexElementColor is looked up once, at construction, and reads and
 * writes every slot. fromJson and toJson therefore only handle the outer object and the mapping
 * from keys to slots. The two directions are independent and share no mutable state.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ComplexTextBasedTextColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.ComplexTextBasedTextColorStyle>() {

  /**
   * selectName returns the position of a name in this list: 0 for "base" through 4 for "error".
   * The when branches in fromJson depend on that order, so reordering the names means renumbering
   * the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base"
      , "value"
      , "placeholder"
      , "label"
      , "error")

  /**
   * One adapter serves all five slots because they share a type; the "base" argument only labels
   * Moshi's lookup errors.
   */
  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")


  override fun fromJson(reader: JsonReader): AttributeStyles.ComplexTextBasedTextColorStyle {
    reader.beginObject()
    // Every slot starts as null, so a key missing from the JSON leaves its slot null, and a key
    // given twice keeps the last value read.
    var base: StyleElements.ComplexElementColor? = null
    var value: StyleElements.ComplexElementColor? = null
    var placeholder: StyleElements.ComplexElementColor? = null
    var label: StyleElements.ComplexElementColor? = null
    var error: StyleElements.ComplexElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        1 -> value = nullableComplexElementColorAdapter.fromJson(reader)
        2 -> placeholder = nullableComplexElementColorAdapter.fromJson(reader)
        3 -> label = nullableComplexElementColorAdapter.fromJson(reader)
        4 -> error = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it has consumed nothing, hence skipName first; skipValue
          // then drops the whole value, nested objects included, so the next loop pass starts on a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ComplexTextBasedTextColorStyle(
        base = base,
        value = value,
        placeholder = placeholder,
        label = label,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ComplexTextBasedTextColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order even when a slot is null; the nested adapter and
    // the writer's serializeNulls setting decide how a null slot appears.
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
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

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ComplexTextBasedTextColorStyle)"
}
