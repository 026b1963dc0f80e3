/*
 * Converts the checkbox font-size style between a JSON object and InputCheckboxFontSizeStyle,
 * whose base, description and error slots each hold an optional Measurement. Reading walks the
 * object key by key and passes each recognised value to one shared Measurement adapter. The style
 * is built once the object closes. Writing emits the three keys in a fixed order through that same
 * adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputCheckboxFontSizeStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputCheckboxFontSizeStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckboxFontSizeStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
        moshi.adapter(Measurement::class.java, emptySet(), "base")

  /**
   * The capacity of 64 is exact: 21 characters of prefix, plus the 42-character type name, plus
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxFontSizeStyle")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): InputCheckboxFontSizeStyle {
    var base: Measurement? = null
    var description: Measurement? = null
    var error: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so branches 0, 1 and 2 must stay in step
      // with "base", "description" and "error". For {"error":{...},"x":1}, error is set, x is
      // skipped, and base and description stay null.
      when (reader.selectName(options)) {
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
    return InputCheckboxFontSizeStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputCheckboxFontSizeStyle?) {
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
