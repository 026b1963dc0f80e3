package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QRCode_QRCodeComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QRCode.QRCodeComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fillColor", "justify", "margin", "strokeColor", "width")

  private val nullableQRCodeFillColorStyleAdapter: JsonAdapter<AttributeStyles.QRCodeFillColorStyle?> =
      moshi.adapter(AttributeStyles.QRCodeFillColorStyle::class.java, emptySet(), "fillColor")

  private val nullableQRCodeJustifyStyleAdapter: JsonAdapter<AttributeStyles.QRCodeJustifyStyle?> =
      moshi.adapter(AttributeStyles.QRCodeJustifyStyle::class.java, emptySet(), "justify")

  private val nullableQRCodeMarginStyleAdapter: JsonAdapter<AttributeStyles.QRCodeMarginStyle?> =
      moshi.adapter(AttributeStyles.QRCodeMarginStyle::class.java, emptySet(), "margin")

  private val nullableQRCodeStrokeColorStyleAdapter: JsonAdapter<AttributeStyles.QRCodeStrokeColorStyle?> =
      moshi.adapter(AttributeStyles.QRCodeStrokeColorStyle::class.java, emptySet(), "strokeColor")

  private val nullableQRCodeWidthStyleAdapter: JsonAdapter<AttributeStyles.QRCodeWidthStyle?> =
      moshi.adapter(AttributeStyles.QRCodeWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("QRCode.QRCodeComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): QRCode.QRCodeComponentStyle {
    var fillColor: AttributeStyles.QRCodeFillColorStyle? = null
    var justify: AttributeStyles.QRCodeJustifyStyle? = null
    var margin: AttributeStyles.QRCodeMarginStyle? = null
    var strokeColor: AttributeStyles.QRCodeStrokeColorStyle? = null
    var width: AttributeStyles.QRCodeWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fillColor = nullableQRCodeFillColorStyleAdapter.fromJson(reader)
        1 -> justify = nullableQRCodeJustifyStyleAdapter.fromJson(reader)
        2 -> margin = nullableQRCodeMarginStyleAdapter.fromJson(reader)
        3 -> strokeColor = nullableQRCodeStrokeColorStyleAdapter.fromJson(reader)
        4 -> width = nullableQRCodeWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QRCode.QRCodeComponentStyle(
        fillColor = fillColor,
        justify = justify,
        margin = margin,
        strokeColor = strokeColor,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCode.QRCodeComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillColor")
    nullableQRCodeFillColorStyleAdapter.toJson(writer, value_.fillColor)
    writer.name("justify")
    nullableQRCodeJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("margin")
    nullableQRCodeMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("strokeColor")
    nullableQRCodeStrokeColorStyleAdapter.toJson(writer, value_.strokeColor)
    writer.name("width")
    nullableQRCodeWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
