/*
 * Handles JSON for InputSelectTextLineHeightStyle, an object with optional base, label and error
 * values of type Measurement. The constructor resolves a single Measurement adapter that both
 * fromJson and toJson share for every field. fromJson must see a JSON object: it opens it, loops
 * while names remain, then closes it before building the style. toJson opens an object, writes
 * each of the three names followed by its value, and closes it.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputSelectTextLineHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

public class AttributeStyles_InputSelectTextLineHeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputSelectTextLineHeightStyle>() {
  /**
   * Keep this order matched with the 0, 1 and 2 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "label", "error")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputSelectTextLineHeightStyle)"

  public override fun fromJson(reader: JsonReader): InputSelectTextLineHeightStyle {

    var base: Measurement? = null
    var label: Measurement? = null
    var error: Measurement? = null
    // If the next token is not an object start, reading fails here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 covers any key outside options. Its name and value are discarded, and the loop
      // moves to the next key.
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
    // Closing the object here leaves the reader just past it, ready for whatever the caller reads
    // next.
    reader.endObject()
    return InputSelectTextLineHeightStyle(
        base = base,
        label = label,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputSelectTextLineHeightStyle?) {
    // The style itself must be non-null. Its fields may each be null.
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
