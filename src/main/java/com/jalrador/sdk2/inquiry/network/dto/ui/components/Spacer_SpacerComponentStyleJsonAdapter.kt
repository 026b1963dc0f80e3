package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Spacer_SpacerComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Spacer.SpacerComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  private val nullableSpacerHeightStyleAdapter: JsonAdapter<AttributeStyles.SpacerHeightStyle?> =
      moshi.adapter(AttributeStyles.SpacerHeightStyle::class.java, emptySet(), "height")

  private val nullableSpacerWidthStyleAdapter: JsonAdapter<AttributeStyles.SpacerWidthStyle?> =
      moshi.adapter(AttributeStyles.SpacerWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Spacer.SpacerComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): Spacer.SpacerComponentStyle {
    var height: AttributeStyles.SpacerHeightStyle? = null
    var width: AttributeStyles.SpacerWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableSpacerHeightStyleAdapter.fromJson(reader)
        1 -> width = nullableSpacerWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Spacer.SpacerComponentStyle(
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: Spacer.SpacerComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableSpacerHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableSpacerWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
