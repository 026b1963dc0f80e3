/*
 * Moshi adapter that maps the JSON keys "base", "description" and "error" to the three measurement
 * fields of an InputRadioGroupFontSizeStyle and back. Each key is read and written through one
 * shared measurement delegate. Reading matches keys against a fixed option list and drops any
 * other key, and writing always emits the three keys in the same order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputRadioGroupFontSizeStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputRadioGroupFontSizeStyle>() {
  /**
   * The index of each name here is the number matched in fromJson, so reordering this list without
   * changing those branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.InputRadioGroupFontSizeStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupFontSizeStyle {
    // All three fields start as null and keep that value when their key is missing.
    var base: StyleElements.Measurement? = null
    var description: StyleElements.Measurement? = null
    var error: StyleElements.Measurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate's result, null included, is stored as it is, and a repeated key overwrites
        // the value read before it.
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        1 -> description = nullableMeasurementAdapter.fromJson(reader)
        2 -> error = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After the unmatched name is skipped, this drops its whole value so that stray keys
          // never reach the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputRadioGroupFontSizeStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.InputRadioGroupFontSizeStyle?) {
    // Null cannot be written directly, so the error names nullSafe as the way to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.name("description")
    nullableMeasurementAdapter.toJson(writer, value_.description)
    writer.name("error")
    nullableMeasurementAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
