/*
 * Reads and writes AttributeStyles.HorizontalStackBackgroundColorStyle as a JSON object with one
 * "base" key. Its StyleElements.SimpleElementColor value is passed to an adapter obtained from
 * Moshi at construction.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackBackgroundColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackBackgroundColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBackgroundColorStyle {
    var base: StyleElements.SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // Index 0 is the single entry in options, "base". The delegate consumes the whole value
          // before the loop checks for more keys.
          0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()

    return AttributeStyles.HorizontalStackBackgroundColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackBackgroundColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one key: beginObject, the "base" name, the delegate's value,
    // then endObject.
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)

    writer.endObject()
  }

  /**
   * 73 = 21 ("GeneratedJsonAdapter(") + 51 (type name) + 1 (')').
   */
  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBackgroundColorStyle")
          .append(')')
  }
}
