/*
 * Converts the checkbox letter-spacing style between a JSON object and
 * InputCheckboxLetterSpacingStyle, holding optional Measurement values for base, description and
 * error. Parsing matches each key against a fixed name list, hands known values to a shared
 * Measurement adapter and drops unknown ones. Serialising writes all three names in order through
 * the same adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputCheckboxLetterSpacingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputCheckboxLetterSpacingStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckboxLetterSpacingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
        moshi.adapter(Measurement::class.java, emptySet(), "base")

  /**
   * 69 = 21 for "GeneratedJsonAdapter(" + 47 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxLetterSpacingStyle")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): InputCheckboxLetterSpacingStyle {
    // A key absent from the input leaves its slot null, so an empty object {} yields a style with
    // all three fields null.
    var base: Measurement? = null
    var description: Measurement? = null
    var error: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each occurrence overwrites the previous one, so the last value read
        // wins.
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        1 -> description = nullableMeasurementAdapter.fromJson(reader)
        2 -> error = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputCheckboxLetterSpacingStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputCheckboxLetterSpacingStyle?) {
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
