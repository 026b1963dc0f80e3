/*
 * Converts StyleElements.Measurement to and from a JSON object carrying a single "base" entry,
 * whose value is read and written by Moshi's adapter for StyleElements.Size. Missing or
 * unrecognised keys raise no error here: a missing key yields a null base, and unrecognised keys
 * are discarded.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_MeasurementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.Measurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSizeAdapter: JsonAdapter<StyleElements.Size?> =
      moshi.adapter(StyleElements.Size::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): StyleElements.Measurement {
    // Stays null unless a "base" key appears, so {} yields Measurement(base = null).
    var base: StyleElements.Size? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableSizeAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.Measurement(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.Measurement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys skipped while reading are not kept, so they are absent from the output.
    writer.beginObject()
    writer.name("base")
    nullableSizeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleElements.Measurement)"
}
