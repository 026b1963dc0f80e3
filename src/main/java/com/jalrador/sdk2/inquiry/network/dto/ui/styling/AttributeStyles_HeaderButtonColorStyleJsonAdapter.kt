/*
 * Converts AttributeStyles.HeaderButtonColorStyle to and from a JSON object with a single
 * "headerButton" key, whose value is handled by a StyleElements.SimpleElementColor adapter from
 * Moshi. Unlike the neighbouring adapters in this package, the key here is not "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HeaderButtonColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HeaderButtonColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headerButton")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(),
      "headerButton")

  override fun fromJson(reader: JsonReader): AttributeStyles.HeaderButtonColorStyle {
    // Only "headerButton" fills this, so an object such as {"other":1} is skipped entirely and
    // yields a HeaderButtonColorStyle with headerButton null.
    var headerButton: StyleElements.SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> headerButton = nullableSimpleElementColorAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()

    return AttributeStyles.HeaderButtonColorStyle(
        headerButton = headerButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.HeaderButtonColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when value_.headerButton is null, so the output always contains
    // "headerButton". What follows the key is up to the delegate adapter.
    writer.name("headerButton")
    nullableSimpleElementColorAdapter.toJson(writer, value_.headerButton)

    writer.endObject()
  }

  /**
   * 60 = 21 + 38 for the type name + 1.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HeaderButtonColorStyle").append(')')
  }
}
