/*
 * Converts InputTextBackgroundColorStyle to and from a JSON object with a single optional key,
 * base, holding a ComplexElementColor. Reading loops over the object's keys, keeps base through
 * the nested color adapter and skips any other key. Writing produces an object with only the base
 * name and the nested adapter's output for it.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputTextBackgroundColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ComplexElementColor

public class AttributeStyles_InputTextBackgroundColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputTextBackgroundColorStyle>() {
  /**
   * With one name, selectName can only return 0 for base or -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputTextBackgroundColorStyle)"

  public override fun fromJson(reader: JsonReader): InputTextBackgroundColorStyle {

    // Stays null if the object has no base key, as in {}.
    var base: ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"base":{..},"hover":{..}} reads base, then skips hover with both its name and
        // value.
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputTextBackgroundColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputTextBackgroundColorStyle?) {
    // A null style cannot be written; wrap this adapter to allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
