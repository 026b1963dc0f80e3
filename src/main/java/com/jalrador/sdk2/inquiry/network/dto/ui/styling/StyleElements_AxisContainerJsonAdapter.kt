/*
 * Converts StyleElements.AxisContainer to and from a JSON object with one key, "base", whose value
 * is handed to the Moshi adapter for StyleElements.Axis. Reading fills a local, skips every other
 * key and then builds the container, while writing passes the container's base to that adapter
 * under the "base" name.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_AxisContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.AxisContainer>() {
  /**
   * selectName returns 0 when the next key matches "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableAxisAdapter: JsonAdapter<StyleElements.Axis?> =
      moshi.adapter(StyleElements.Axis::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): StyleElements.AxisContainer {
    var base: StyleElements.Axis? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableAxisAdapter.fromJson(reader)
        }
        -1 -> {
          // Both the unknown key and its value must be consumed, or the loop would be misaligned
          // on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.AxisContainer(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.AxisContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableAxisAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleElements.AxisContainer)"
}
