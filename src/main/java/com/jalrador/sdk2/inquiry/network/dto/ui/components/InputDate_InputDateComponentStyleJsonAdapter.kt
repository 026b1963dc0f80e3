package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputDate_InputDateComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputDate.InputDateComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "borderColor", "borderRadius", "borderWidth", "strokeColor", "textColor")

  private val nullableDateSelectBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.DateSelectBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.DateSelectBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableDateSelectBorderColorStyleAdapter: JsonAdapter<AttributeStyles.DateSelectBorderColorStyle?> =
      moshi.adapter(AttributeStyles.DateSelectBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableDateSelectBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.DateSelectBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.DateSelectBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableDateSelectBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.DateSelectBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.DateSelectBorderWidthStyle::class.java, emptySet(), "borderWidth")

  private val nullableDateSelectStrokeColorStyleAdapter: JsonAdapter<AttributeStyles.DateSelectStrokeColorStyle?> =
      moshi.adapter(AttributeStyles.DateSelectStrokeColorStyle::class.java, emptySet(), "strokeColor")

  private val nullableDateSelectTextColorStyleAdapter: JsonAdapter<AttributeStyles.DateSelectTextColorStyle?> =
      moshi.adapter(AttributeStyles.DateSelectTextColorStyle::class.java, emptySet(), "textColor")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InputDate.InputDateComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): InputDate.InputDateComponentStyle {
    var backgroundColor: AttributeStyles.DateSelectBackgroundColorStyle? = null
    var borderColor: AttributeStyles.DateSelectBorderColorStyle? = null
    var borderRadius: AttributeStyles.DateSelectBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.DateSelectBorderWidthStyle? = null
    var strokeColor: AttributeStyles.DateSelectStrokeColorStyle? = null
    var textColor: AttributeStyles.DateSelectTextColorStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableDateSelectBackgroundColorStyleAdapter.fromJson(reader)
        1 -> borderColor = nullableDateSelectBorderColorStyleAdapter.fromJson(reader)
        2 -> borderRadius = nullableDateSelectBorderRadiusStyleAdapter.fromJson(reader)
        3 -> borderWidth = nullableDateSelectBorderWidthStyleAdapter.fromJson(reader)
        4 -> strokeColor = nullableDateSelectStrokeColorStyleAdapter.fromJson(reader)
        5 -> textColor = nullableDateSelectTextColorStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputDate.InputDateComponentStyle(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth,
        strokeColor = strokeColor,
        textColor = textColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputDate.InputDateComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    nullableDateSelectBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableDateSelectBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableDateSelectBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableDateSelectBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.name("strokeColor")
    nullableDateSelectStrokeColorStyleAdapter.toJson(writer, value_.strokeColor)
    writer.name("textColor")
    nullableDateSelectTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
