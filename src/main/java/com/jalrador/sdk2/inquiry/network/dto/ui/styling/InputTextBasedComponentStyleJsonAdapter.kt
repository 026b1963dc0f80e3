package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputTextBasedComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputTextBasedComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("margin", "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

  private val nullableInputMarginStyleAdapter: JsonAdapter<AttributeStyles.InputMarginStyle?> =
      moshi.adapter(AttributeStyles.InputMarginStyle::class.java, emptySet(), "margin")

  private val nullableComplexTextBasedFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.ComplexTextBasedFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.ComplexTextBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableComplexTextBasedFontSizeStyleAdapter: JsonAdapter<AttributeStyles.ComplexTextBasedFontSizeStyle?> =
      moshi.adapter(AttributeStyles.ComplexTextBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableTextBasedFontWeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontWeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableComplexTextBasedLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.ComplexTextBasedLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.ComplexTextBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableTextBasedLineHeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedLineHeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableComplexTextBasedTextColorStyleAdapter: JsonAdapter<AttributeStyles.ComplexTextBasedTextColorStyle?> =
      moshi.adapter(AttributeStyles.ComplexTextBasedTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableInputTextBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.InputTextBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.InputTextBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableInputTextBorderColorStyleAdapter: JsonAdapter<AttributeStyles.InputTextBorderColorStyle?> =
      moshi.adapter(AttributeStyles.InputTextBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableInputTextBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.InputTextBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.InputTextBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableInputTextBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.InputTextBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.InputTextBorderWidthStyle::class.java, emptySet(), "borderWidth")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InputTextBasedComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): InputTextBasedComponentStyle {
    var margin: AttributeStyles.InputMarginStyle? = null
    var fontFamily: AttributeStyles.ComplexTextBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.ComplexTextBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null
    var letterSpacing: AttributeStyles.ComplexTextBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null
    var textColor: AttributeStyles.ComplexTextBasedTextColorStyle? = null
    var backgroundColor: AttributeStyles.InputTextBackgroundColorStyle? = null
    var borderColor: AttributeStyles.InputTextBorderColorStyle? = null
    var borderRadius: AttributeStyles.InputTextBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.InputTextBorderWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> margin = nullableInputMarginStyleAdapter.fromJson(reader)
        1 -> fontFamily = nullableComplexTextBasedFontFamilyStyleAdapter.fromJson(reader)
        2 -> fontSize = nullableComplexTextBasedFontSizeStyleAdapter.fromJson(reader)
        3 -> fontWeight = nullableTextBasedFontWeightStyleAdapter.fromJson(reader)
        4 -> letterSpacing = nullableComplexTextBasedLetterSpacingStyleAdapter.fromJson(reader)
        5 -> lineHeight = nullableTextBasedLineHeightStyleAdapter.fromJson(reader)
        6 -> textColor = nullableComplexTextBasedTextColorStyleAdapter.fromJson(reader)
        7 -> backgroundColor = nullableInputTextBackgroundColorStyleAdapter.fromJson(reader)
        8 -> borderColor = nullableInputTextBorderColorStyleAdapter.fromJson(reader)
        9 -> borderRadius = nullableInputTextBorderRadiusStyleAdapter.fromJson(reader)
        10 -> borderWidth = nullableInputTextBorderWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputTextBasedComponentStyle(
        margin = margin,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputTextBasedComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("margin")
    nullableInputMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("fontFamily")
    nullableComplexTextBasedFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableComplexTextBasedFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableTextBasedFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableComplexTextBasedLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableTextBasedLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("textColor")
    nullableComplexTextBasedTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.name("backgroundColor")
    nullableInputTextBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableInputTextBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableInputTextBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableInputTextBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.endObject()
  }
}
