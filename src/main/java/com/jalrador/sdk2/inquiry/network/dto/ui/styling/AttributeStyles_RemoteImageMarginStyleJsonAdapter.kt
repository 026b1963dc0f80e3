/*
 * Reads and writes AttributeStyles.RemoteImageMarginStyle as a JSON object whose only kept key is
 * "base". The value under "base" is handed to Moshi's StyleElements.MeasurementSet adapter in both
 * directions. Reading consumes the whole object and silently drops names it does not know. Writing
 * produces a single "base" entry.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_RemoteImageMarginStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.RemoteImageMarginStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
      moshi.adapter<StyleElements.MeasurementSet?>(StyleElements.MeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageMarginStyle {
    // Starts as null, so an empty object such as {} yields RemoteImageMarginStyle(base = null).
    var base: StyleElements.MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, nested objects and arrays included, which leaves
          // the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.RemoteImageMarginStyle(
      base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageMarginStyle?) {
    // A null value is rejected here. Null handling needs the nullSafe() wrapper that the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 60 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 38 for the
   * type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageMarginStyle").append(')')
    }
}
