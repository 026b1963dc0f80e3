package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteImage_RemoteImageComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteImage.RemoteImageComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "justify", "margin", "width")

  private val nullableRemoteImageHeightStyleAdapter: JsonAdapter<AttributeStyles.RemoteImageHeightStyle?> =
      moshi.adapter(AttributeStyles.RemoteImageHeightStyle::class.java, emptySet(), "height")

  private val nullableRemoteImageJustifyStyleAdapter: JsonAdapter<AttributeStyles.RemoteImageJustifyStyle?> =
      moshi.adapter(AttributeStyles.RemoteImageJustifyStyle::class.java, emptySet(), "justify")

  private val nullableRemoteImageMarginStyleAdapter: JsonAdapter<AttributeStyles.RemoteImageMarginStyle?> =
      moshi.adapter(AttributeStyles.RemoteImageMarginStyle::class.java, emptySet(), "margin")

  private val nullableRemoteImageWidthStyleAdapter: JsonAdapter<AttributeStyles.RemoteImageWidthStyle?> =
      moshi.adapter(AttributeStyles.RemoteImageWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RemoteImage.RemoteImageComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): RemoteImage.RemoteImageComponentStyle {
    var height: AttributeStyles.RemoteImageHeightStyle? = null
    var justify: AttributeStyles.RemoteImageJustifyStyle? = null
    var margin: AttributeStyles.RemoteImageMarginStyle? = null
    var width: AttributeStyles.RemoteImageWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableRemoteImageHeightStyleAdapter.fromJson(reader)
        1 -> justify = nullableRemoteImageJustifyStyleAdapter.fromJson(reader)
        2 -> margin = nullableRemoteImageMarginStyleAdapter.fromJson(reader)
        3 -> width = nullableRemoteImageWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteImage.RemoteImageComponentStyle(
        height = height,
        justify = justify,
        margin = margin,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteImage.RemoteImageComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableRemoteImageHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("justify")
    nullableRemoteImageJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("margin")
    nullableRemoteImageMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("width")
    nullableRemoteImageWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
