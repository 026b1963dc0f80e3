/*
 * Converts between a JSON object and AttributeStyles.DateSelectTextColorStyle, mapping the keys
 * value, placeholder, label and error to four colour slots. All four are
 * StyleElements.ComplexElementColor and go through one nested Moshi adapter looked up at
 * construction. There is no "base" key here, so a "base" in the JSON falls into the unknown-key
 * branch and is dropped. The read and write paths share only the option list's key names and the
 * nested adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectTextColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectTextColorStyle>() {

  /**
   * Positions here drive fromJson: "value" is 0 and "error" is 3. For example, "label" yields 2
   * here but 3 in the five-key text colour adapter, so branch numbers must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value"
      , "placeholder"
      , "label"
      , "error")

  /**
   * One adapter covers all four slots because they share a type; the "value" argument only labels
   * Moshi's lookup errors.
   */
  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "value")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectTextColorStyle {
    reader.beginObject()
    // Each slot stays null when its key is absent; a key that repeats keeps its last value.
    var value: StyleElements.ComplexElementColor? = null
    var placeholder: StyleElements.ComplexElementColor? = null
    var label: StyleElements.ComplexElementColor? = null
    var error: StyleElements.ComplexElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableComplexElementColorAdapter.fromJson(reader)
        1 -> placeholder = nullableComplexElementColorAdapter.fromJson(reader)
        2 -> label = nullableComplexElementColorAdapter.fromJson(reader)
        3 -> error = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Because -1 leaves the name unconsumed, both the name and its value, however nested,
          // are skipped before the next pass.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectTextColorStyle(
        value = value,
        placeholder = placeholder,
        label = label,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectTextColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order whether or not their slots are null; how a null
    // slot appears depends on the nested adapter and the writer's serializeNulls setting.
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

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectTextColorStyle)"
}
