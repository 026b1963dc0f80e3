/*
 * Serializes TextBasedLetterSpacingStyle as a JSON object with one "base" field, whose value goes
 * through a Measurement adapter obtained from Moshi. The same adapter instance serves both reading
 * and writing. fromJson tolerates extra fields by skipping them.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.TextBasedLetterSpacingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.Measurement

class AttributeStyles_TextBasedLetterSpacingStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBasedLetterSpacingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The "base" argument is the field name Moshi uses when reporting errors from this delegate.
   */
  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): TextBasedLetterSpacingStyle {
    var base: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedLetterSpacingStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedLetterSpacingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The "base" name is written on every call, before the delegate writes the value.
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 65 characters: a 21-character prefix, the 43-character type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedLetterSpacingStyle").append(')')
      }
}
