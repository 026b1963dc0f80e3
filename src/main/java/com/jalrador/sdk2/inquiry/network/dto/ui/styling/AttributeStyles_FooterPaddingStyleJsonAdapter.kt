/*
 * Reads and writes AttributeStyles.FooterPaddingStyle as a JSON object with a single "base" key.
 * That value goes to the MeasurementSet adapter that Moshi resolves when this adapter is
 * constructed.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_FooterPaddingStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.FooterPaddingStyle>() {
  /**
   * Each name's position here is the number selectName returns, so this list must stay in step
   * with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
      moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AttributeStyles.FooterPaddingStyle {
    var base: StyleElements.MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.FooterPaddingStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterPaddingStyle?):
      Unit {
    if (value_ == null) {
      // Only a null style is rejected here; a null base inside a non-null style is still passed on
      // to the nested adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * 56 = 21 + 34 + 1 characters.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterPaddingStyle").append(')') }
}
