/*
 * Maps AttributeStyles.ButtonBasedPaddingStyle to and from a one-key JSON object. The "base" value
 * is a StyleElements.MeasurementSet that a nested adapter reads and writes in both directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class AttributeStyles_ButtonBasedPaddingStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle>() {
  /**
   * "base" is the only name fromJson keeps; every other key is dropped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
      moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedPaddingStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedPaddingStyle {
    // Left null if "base" never appears, which the constructor call below then receives.
    var base: StyleElements.MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with its name, or the next loop pass would read it as
          // a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader ends up on the token after this object.
    reader.endObject()
    return AttributeStyles.ButtonBasedPaddingStyle(
      base = base
    )
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedPaddingStyle").append(')')
    }
}
