package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputRadioGroup_InputRadioGroupComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputRadioGroup.InputRadioGroupComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("margin", "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor")

  private val nullableInputMarginStyleAdapter: JsonAdapter<AttributeStyles.InputMarginStyle?> =
      moshi.adapter(AttributeStyles.InputMarginStyle::class.java, emptySet(), "margin")

  private val nullableInputRadioGroupFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableInputRadioGroupFontSizeStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupFontSizeStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableInputRadioGroupFontWeightStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupFontWeightStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableInputRadioGroupLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableInputRadioGroupLineHeightStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupLineHeightStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableInputRadioGroupTextColorStyleAdapter: JsonAdapter<AttributeStyles.InputRadioGroupTextColorStyle?> =
      moshi.adapter(AttributeStyles.InputRadioGroupTextColorStyle::class.java, emptySet(), "textColor")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("InputRadioGroup.InputRadioGroupComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): InputRadioGroup.InputRadioGroupComponentStyle {
    var margin: AttributeStyles.InputMarginStyle? = null
    var fontFamily: AttributeStyles.InputRadioGroupFontFamilyStyle? = null
    var fontSize: AttributeStyles.InputRadioGroupFontSizeStyle? = null
    var fontWeight: AttributeStyles.InputRadioGroupFontWeightStyle? = null
    var letterSpacing: AttributeStyles.InputRadioGroupLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.InputRadioGroupLineHeightStyle? = null
    var textColor: AttributeStyles.InputRadioGroupTextColorStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> margin = nullableInputMarginStyleAdapter.fromJson(reader)
        1 -> fontFamily = nullableInputRadioGroupFontFamilyStyleAdapter.fromJson(reader)
        2 -> fontSize = nullableInputRadioGroupFontSizeStyleAdapter.fromJson(reader)
        3 -> fontWeight = nullableInputRadioGroupFontWeightStyleAdapter.fromJson(reader)
        4 -> letterSpacing = nullableInputRadioGroupLetterSpacingStyleAdapter.fromJson(reader)
        5 -> lineHeight = nullableInputRadioGroupLineHeightStyleAdapter.fromJson(reader)
        6 -> textColor = nullableInputRadioGroupTextColorStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputRadioGroup.InputRadioGroupComponentStyle(
        margin = margin,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputRadioGroup.InputRadioGroupComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("margin")
    nullableInputMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("fontFamily")
    nullableInputRadioGroupFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableInputRadioGroupFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableInputRadioGroupFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableInputRadioGroupLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableInputRadioGroupLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("textColor")
    nullableInputRadioGroupTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
