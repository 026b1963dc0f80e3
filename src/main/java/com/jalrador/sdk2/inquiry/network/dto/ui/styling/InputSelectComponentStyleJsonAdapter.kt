package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputSelectComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputSelectComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("margin", "textColor", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

  private val nullableInputMarginStyleAdapter: JsonAdapter<AttributeStyles.InputMarginStyle?> =
      moshi.adapter(AttributeStyles.InputMarginStyle::class.java, emptySet(), "margin")

  private val nullableInputSelectTextColorStyleAdapter: JsonAdapter<AttributeStyles.InputSelectTextColorStyle?> =
      moshi.adapter(AttributeStyles.InputSelectTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableInputSelectTextFontSizeStyleAdapter: JsonAdapter<AttributeStyles.InputSelectTextFontSizeStyle?> =
      moshi.adapter(AttributeStyles.InputSelectTextFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableInputSelectTextFontWeightStyleAdapter: JsonAdapter<AttributeStyles.InputSelectTextFontWeightStyle?> =
      moshi.adapter(AttributeStyles.InputSelectTextFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableInputSelectTextLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.InputSelectTextLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.InputSelectTextLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableInputSelectTextLineHeightStyleAdapter: JsonAdapter<AttributeStyles.InputSelectTextLineHeightStyle?> =
      moshi.adapter(AttributeStyles.InputSelectTextLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableInputSelectBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.InputSelectBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.InputSelectBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableInputSelectBorderColorStyleAdapter: JsonAdapter<AttributeStyles.InputSelectBorderColorStyle?> =
      moshi.adapter(AttributeStyles.InputSelectBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableInputSelectBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.InputSelectBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.InputSelectBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableInputSelectBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.InputSelectBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.InputSelectBorderWidthStyle::class.java, emptySet(), "borderWidth")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InputSelectComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): InputSelectComponentStyle {
    var margin: AttributeStyles.InputMarginStyle? = null
    var textColor: AttributeStyles.InputSelectTextColorStyle? = null
    var fontSize: AttributeStyles.InputSelectTextFontSizeStyle? = null
    var fontWeight: AttributeStyles.InputSelectTextFontWeightStyle? = null
    var letterSpacing: AttributeStyles.InputSelectTextLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.InputSelectTextLineHeightStyle? = null
    var backgroundColor: AttributeStyles.InputSelectBackgroundColorStyle? = null
    var borderColor: AttributeStyles.InputSelectBorderColorStyle? = null
    var borderRadius: AttributeStyles.InputSelectBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.InputSelectBorderWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> margin = nullableInputMarginStyleAdapter.fromJson(reader)
        1 -> textColor = nullableInputSelectTextColorStyleAdapter.fromJson(reader)
        2 -> fontSize = nullableInputSelectTextFontSizeStyleAdapter.fromJson(reader)
        3 -> fontWeight = nullableInputSelectTextFontWeightStyleAdapter.fromJson(reader)
        4 -> letterSpacing = nullableInputSelectTextLetterSpacingStyleAdapter.fromJson(reader)
        5 -> lineHeight = nullableInputSelectTextLineHeightStyleAdapter.fromJson(reader)
        6 -> backgroundColor = nullableInputSelectBackgroundColorStyleAdapter.fromJson(reader)
        7 -> borderColor = nullableInputSelectBorderColorStyleAdapter.fromJson(reader)
        8 -> borderRadius = nullableInputSelectBorderRadiusStyleAdapter.fromJson(reader)
        9 -> borderWidth = nullableInputSelectBorderWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputSelectComponentStyle(
        margin = margin,
        textColor = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputSelectComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("margin")
    nullableInputMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("textColor")
    nullableInputSelectTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.name("fontSize")
    nullableInputSelectTextFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableInputSelectTextFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableInputSelectTextLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableInputSelectTextLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("backgroundColor")
    nullableInputSelectBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableInputSelectBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableInputSelectBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableInputSelectBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.endObject()
  }
}
