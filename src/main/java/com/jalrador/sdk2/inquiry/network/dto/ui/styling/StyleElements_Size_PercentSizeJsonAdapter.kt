/*
 * Converts a PercentSize to and from a JSON object with one required key, "percent", read and
 * written as a Double. Unlike nullable fields, a missing key or an explicit null is an error, so
 * every successful read returns a real number.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StyleElements_Size_PercentSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.Size.PercentSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percent")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "percent")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StyleElements.Size.PercentSize").append(')') }

  public override fun fromJson(reader: JsonReader): StyleElements.Size.PercentSize {
    // Local holder; null here means "percent" has not been read yet, not that JSON held null.
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"percent": null} fails here, naming the property and the reader's path in the
          // exception.
          percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so {"percent": 50.0, "x": 1} reads as PercentSize(50.0).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.Size.PercentSize(
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.Size.PercentSize?) {
    if (value_ == null) {
      // A null PercentSize cannot be written; this adapter only emits objects, so a nullSafe
      // wrapper is needed for null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    // The stored Double is written as is; no range check is applied to the percent value.
    doubleAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
