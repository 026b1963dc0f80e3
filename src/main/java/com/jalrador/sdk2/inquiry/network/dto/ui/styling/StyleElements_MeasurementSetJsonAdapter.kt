/*
 * Converts a MeasurementSet to and from a JSON object whose one recognized key, "base", is read
 * and written by the SizeSet adapter taken from the Moshi instance. fromJson and toJson use the
 * same key, so a written object reads back with the same base value.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_MeasurementSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.MeasurementSet>() {
  /**
   * selectName returns 0 when the current key is "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSizeSetAdapter: JsonAdapter<StyleElements.SizeSet?> =
      moshi.adapter(StyleElements.SizeSet::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StyleElements.MeasurementSet").append(')') }

  public override fun fromJson(reader: JsonReader): StyleElements.MeasurementSet {
    // Stays null when "base" is absent, so {} yields MeasurementSet(base = null); if "base"
    // repeats, the last value wins.
    var base: StyleElements.SizeSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSizeSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with its name, or the next selectName would land on a
          // value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.MeasurementSet(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.MeasurementSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed to the nested adapter rather than left out, so the key is always
    // emitted here.
    nullableSizeSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
