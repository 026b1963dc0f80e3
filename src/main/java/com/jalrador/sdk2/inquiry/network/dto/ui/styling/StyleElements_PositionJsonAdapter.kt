/*
 * Reads and writes a Position as a JSON object with a single "base" key, whose value is handled by
 * the PositionType adapter from Moshi. Any other keys in the input are ignored rather than treated
 * as errors.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_PositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.Position>() {
  /**
   * Key index 0 here matches branch 0 in fromJson; any key not listed makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionTypeAdapter: JsonAdapter<StyleElements.PositionType?> =
      moshi.adapter(StyleElements.PositionType::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StyleElements.Position").append(')') }

  public override fun fromJson(reader: JsonReader): StyleElements.Position {
    // Null unless a "base" key is read, so an object without it still builds a Position with base
    // = null.
    var base: StyleElements.PositionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key or at
          // the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.Position(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.Position?) {
    if (value_ == null) {
      // Null is rejected here; wrapping the adapter with nullSafe writes JSON null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionTypeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
