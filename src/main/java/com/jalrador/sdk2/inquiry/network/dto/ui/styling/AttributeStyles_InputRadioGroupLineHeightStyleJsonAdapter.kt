/*
 * Moshi adapter that reads and writes an InputRadioGroupLineHeightStyle as a JSON object keyed by
 * "base", "description" and "error", each holding a measurement. All three keys go through one
 * shared measurement delegate. fromJson drops keys it does not recognize and leaves missing ones
 * null, and toJson writes the three keys in one fixed order every time.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputRadioGroupLineHeightStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputRadioGroupLineHeightStyle>() {
  /**
   * selectName gives each name the index of its place in this list, and fromJson's 0, 1 and 2
   * branches follow that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.InputRadioGroupLineHeightStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupLineHeightStyle {
    // Null is the default for a key the input leaves out, so {"base": X, "error": Y} has a null
    // description.
    var base: StyleElements.Measurement? = null
    var description: StyleElements.Measurement? = null
    var error: StyleElements.Measurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" occurs twice, the second value wins because each match simply reassigns the
        // field.
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        1 -> description = nullableMeasurementAdapter.fromJson(reader)
        2 -> error = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Removes the value of an unknown key after its name has been skipped, so parsing
          // carries on at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputRadioGroupLineHeightStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.InputRadioGroupLineHeightStyle?) {
    // A null style is rejected here and not written, and the nullSafe wrapper in the message is
    // the way to allow null.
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
