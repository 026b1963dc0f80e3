/*
 * Serializes AttributeStyles.HorizontalStackAlignmentStyle as a JSON object with one "base" key
 * carrying a StyleElements.Position. An adapter requested from Moshi at construction reads and
 * writes that value.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackAlignmentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackAlignmentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Resolved once here and reused for every fromJson and toJson call on this instance.
   */
  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackAlignmentStyle {
    var base: StyleElements.Position? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // For {"base": X, "base": Y} this branch runs twice and the second assignment wins, so Y
          // is kept.
          0 -> base = nullablePositionAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()

    return AttributeStyles.HorizontalStackAlignmentStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackAlignmentStyle?) {
    // Throws instead of writing null, so nullable values need a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)

    writer.endObject()
  }

  /**
   * 67 = 21 for the prefix + 45 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackAlignmentStyle")
          .append(')')
  }
}
