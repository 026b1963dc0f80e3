package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputCheckbox_InputCheckboxComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckbox.InputCheckboxComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor", "textColorHighlight")

  private val nullableInputCheckboxFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableInputCheckboxFontSizeStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxFontSizeStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableInputCheckboxFontWeightStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxFontWeightStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableInputCheckboxLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableInputCheckboxLineHeightStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxLineHeightStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableInputCheckboxTextColorStyleAdapter: JsonAdapter<AttributeStyles.InputCheckboxTextColorStyle?> =
      moshi.adapter(AttributeStyles.InputCheckboxTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableTextBasedTextColorStyleAdapter: JsonAdapter<AttributeStyles.TextBasedTextColorStyle?> =
      moshi.adapter(AttributeStyles.TextBasedTextColorStyle::class.java, emptySet(), "textColorHighlight")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InputCheckbox.InputCheckboxComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): InputCheckbox.InputCheckboxComponentStyle {
    var fontFamily: AttributeStyles.InputCheckboxFontFamilyStyle? = null
    var fontSize: AttributeStyles.InputCheckboxFontSizeStyle? = null
    var fontWeight: AttributeStyles.InputCheckboxFontWeightStyle? = null
    var letterSpacing: AttributeStyles.InputCheckboxLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.InputCheckboxLineHeightStyle? = null
    var textColor: AttributeStyles.InputCheckboxTextColorStyle? = null
    var textColorHighlight: AttributeStyles.TextBasedTextColorStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fontFamily = nullableInputCheckboxFontFamilyStyleAdapter.fromJson(reader)
        1 -> fontSize = nullableInputCheckboxFontSizeStyleAdapter.fromJson(reader)
        2 -> fontWeight = nullableInputCheckboxFontWeightStyleAdapter.fromJson(reader)
        3 -> letterSpacing = nullableInputCheckboxLetterSpacingStyleAdapter.fromJson(reader)
        4 -> lineHeight = nullableInputCheckboxLineHeightStyleAdapter.fromJson(reader)
        5 -> textColor = nullableInputCheckboxTextColorStyleAdapter.fromJson(reader)
        6 -> textColorHighlight = nullableTextBasedTextColorStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputCheckbox.InputCheckboxComponentStyle(
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor,
        textColorHighlight = textColorHighlight
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputCheckbox.InputCheckboxComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fontFamily")
    nullableInputCheckboxFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableInputCheckboxFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableInputCheckboxFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableInputCheckboxLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableInputCheckboxLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("textColor")
    nullableInputCheckboxTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.name("textColorHighlight")
    nullableTextBasedTextColorStyleAdapter.toJson(writer, value_.textColorHighlight)
    writer.endObject()
  }
}
