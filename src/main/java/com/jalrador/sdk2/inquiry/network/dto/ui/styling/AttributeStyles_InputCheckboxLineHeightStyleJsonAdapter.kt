/*
 * Converts the checkbox line-height style between a JSON object and InputCheckboxLineHeightStyle,
 * with optional Measurement values under base, description and error. The reader must be
 * positioned at an object. Keys are resolved by index against the options list, and unknown ones
 * are skipped. Output always uses the same three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputCheckboxLineHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputCheckboxLineHeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckboxLineHeightStyle>() {
  /**
   * Each name's position is the index selectName returns, which the when branches in fromJson rely
   * on, so reordering this list without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
        moshi.adapter(Measurement::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxLineHeightStyle")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): InputCheckboxLineHeightStyle {
    var base: Measurement? = null
    var description: Measurement? = null
    var error: Measurement? = null
    // Fails if the next token is not an object start, for example an array or a bare null.
    reader.beginObject()
    while (reader.hasNext()) {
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
    // Runs only after hasNext reports no more keys. It consumes the closing brace so the caller's
    // reader continues after this object.
    reader.endObject()
    return InputCheckboxLineHeightStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputCheckboxLineHeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written as base, description, error regardless of the order they had when read.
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
