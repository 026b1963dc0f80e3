/*
 * Converts a style object with up to three optional keys, base, label and error, between JSON and
 * InputSelectTextFontSizeStyle, where each key holds a Measurement. fromJson reads the object once
 * and sends each known key, by its index in options, to one shared Measurement adapter. Other keys
 * are skipped, and the result is built only after endObject. toJson writes the three names in a
 * fixed order, each followed by whatever the shared adapter writes for that field.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputSelectTextFontSizeStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputSelectTextFontSizeStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputSelectTextFontSizeStyle>() {
  /**
   * The when branches in fromJson match on these indexes: 0 is base, 1 is label, 2 is error.
   * Reordering the names without changing the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "label", "error")

  /**
   * One adapter instance serves all three keys, even though the lookup is labelled "base".
   */
  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputSelectTextFontSizeStyle)"

  public override fun fromJson(reader: JsonReader): InputSelectTextFontSizeStyle {

    // A key missing from the JSON leaves its field null. If a key appears twice, the later value
    // overwrites the earlier one.
    var base: Measurement? = null
    var label: Measurement? = null
    var error: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"label":{..},"size":3}, selectName returns 1 for label and -1 for size. The
      // name and value of size are then skipped, so base and error stay null.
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
    return InputSelectTextFontSizeStyle(
        base = base,
        label = label,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputSelectTextFontSizeStyle?) {
    // A null top-level style is rejected here; only the three fields may be null.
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
