package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocalImageComponentStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalImageComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("margin", "justify", "height", "width", "fillColor", "strokeColor")

  private val nullableLocalImageMarginStyleAdapter: JsonAdapter<AttributeStyles.LocalImageMarginStyle?> =
      moshi.adapter(AttributeStyles.LocalImageMarginStyle::class.java, emptySet(), "margin")

  private val nullableLocalImageJustifyStyleAdapter: JsonAdapter<AttributeStyles.LocalImageJustifyStyle?> =
      moshi.adapter(AttributeStyles.LocalImageJustifyStyle::class.java, emptySet(), "justify")

  private val nullableLocalImageHeightStyleAdapter: JsonAdapter<AttributeStyles.LocalImageHeightStyle?> =
      moshi.adapter(AttributeStyles.LocalImageHeightStyle::class.java, emptySet(), "height")

  private val nullableLocalImageWidthStyleAdapter: JsonAdapter<AttributeStyles.LocalImageWidthStyle?> =
      moshi.adapter(AttributeStyles.LocalImageWidthStyle::class.java, emptySet(), "width")

  private val nullableLocalImageFillColorStyleAdapter: JsonAdapter<AttributeStyles.LocalImageFillColorStyle?> =
      moshi.adapter(AttributeStyles.LocalImageFillColorStyle::class.java, emptySet(), "fillColor")

  private val nullableLocalImageStrokeColorStyleAdapter: JsonAdapter<AttributeStyles.LocalImageStrokeColorStyle?> =
      moshi.adapter(AttributeStyles.LocalImageStrokeColorStyle::class.java, emptySet(), "strokeColor")

  override fun fromJson(reader: JsonReader): LocalImageComponentStyle {
    var margin: AttributeStyles.LocalImageMarginStyle? = null
    var justify: AttributeStyles.LocalImageJustifyStyle? = null
    var height: AttributeStyles.LocalImageHeightStyle? = null
    var width: AttributeStyles.LocalImageWidthStyle? = null
    var fillColor: AttributeStyles.LocalImageFillColorStyle? = null
    var strokeColor: AttributeStyles.LocalImageStrokeColorStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> margin = nullableLocalImageMarginStyleAdapter.fromJson(reader)
        1 -> justify = nullableLocalImageJustifyStyleAdapter.fromJson(reader)
        2 -> height = nullableLocalImageHeightStyleAdapter.fromJson(reader)
        3 -> width = nullableLocalImageWidthStyleAdapter.fromJson(reader)
        4 -> fillColor = nullableLocalImageFillColorStyleAdapter.fromJson(reader)
        5 -> strokeColor = nullableLocalImageStrokeColorStyleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalImageComponentStyle(
        margin = margin,
        justify = justify,
        height = height,
        width = width,
        fillColor = fillColor,
        strokeColor = strokeColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalImageComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("margin")
    nullableLocalImageMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("justify")
    nullableLocalImageJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("height")
    nullableLocalImageHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableLocalImageWidthStyleAdapter.toJson(writer, value_.width)
    writer.name("fillColor")
    nullableLocalImageFillColorStyleAdapter.toJson(writer, value_.fillColor)
    writer.name("strokeColor")
    nullableLocalImageStrokeColorStyleAdapter.toJson(writer, value_.strokeColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocalImageComponentStyle)"
}
