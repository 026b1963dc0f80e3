/*
 * Maps InputSelectTextLetterSpacingStyle to and from a JSON object with optional base, label and
 * error entries, each parsed as a Measurement. While reading, each recognised name goes to the
 * shared Measurement adapter by its position in options. Unrecognised names and their values are
 * skipped so extra data does not stop parsing. While writing, the three names go out in the same
 * order as options, each paired with the nested adapter's output.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputSelectTextLetterSpacingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputSelectTextLetterSpacingStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputSelectTextLetterSpacingStyle>() {
  /**
   * The position of each name is the number the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "label", "error")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputSelectTextLetterSpacingStyle)"

  public override fun fromJson(reader: JsonReader): InputSelectTextLetterSpacingStyle {

    // These remain null unless their key is present. A duplicated key keeps only its last value.
    var base: Measurement? = null
    var label: Measurement? = null
    var error: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"error":{..},"base":{..}} yields index 2 then 0, so field order in the input
      // does not matter.
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        1 -> label = nullableMeasurementAdapter.fromJson(reader)
        2 -> error = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputSelectTextLetterSpacingStyle(
        base = base,
        label = label,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputSelectTextLetterSpacingStyle?) {
    // A null argument is refused before any output, so nothing partial is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.name("label")
    nullableMeasurementAdapter.toJson(writer, value_.label)
    writer.name("error")
    nullableMeasurementAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
