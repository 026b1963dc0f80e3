package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TextBasedComponentStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextBasedComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("margin", "justify", "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor")

  private val nullableTextBasedMarginStyleAdapter: JsonAdapter<AttributeStyles.TextBasedMarginStyle?> =
      moshi.adapter(AttributeStyles.TextBasedMarginStyle::class.java, emptySet(), "margin")

  private val nullableTextBasedJustifyStyleAdapter: JsonAdapter<AttributeStyles.TextBasedJustifyStyle?> =
      moshi.adapter(AttributeStyles.TextBasedJustifyStyle::class.java, emptySet(), "justify")

  private val nullableTextBasedFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableTextBasedFontSizeStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontSizeStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableTextBasedFontWeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontWeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableTextBasedLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.TextBasedLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.TextBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableTextBasedLineHeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedLineHeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableTextBasedTextColorStyleAdapter: JsonAdapter<AttributeStyles.TextBasedTextColorStyle?> =
      moshi.adapter(AttributeStyles.TextBasedTextColorStyle::class.java, emptySet(), "textColor")

  override fun fromJson(reader: JsonReader): TextBasedComponentStyle {
    var margin: AttributeStyles.TextBasedMarginStyle? = null
    var justify: AttributeStyles.TextBasedJustifyStyle? = null
    var fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.TextBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null
    var letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null
    var textColor: AttributeStyles.TextBasedTextColorStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> margin = nullableTextBasedMarginStyleAdapter.fromJson(reader)
        1 -> justify = nullableTextBasedJustifyStyleAdapter.fromJson(reader)
        2 -> fontFamily = nullableTextBasedFontFamilyStyleAdapter.fromJson(reader)
        3 -> fontSize = nullableTextBasedFontSizeStyleAdapter.fromJson(reader)
        4 -> fontWeight = nullableTextBasedFontWeightStyleAdapter.fromJson(reader)
        5 -> letterSpacing = nullableTextBasedLetterSpacingStyleAdapter.fromJson(reader)
        6 -> lineHeight = nullableTextBasedLineHeightStyleAdapter.fromJson(reader)
        7 -> textColor = nullableTextBasedTextColorStyleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedComponentStyle(
        margin = margin,
        justify = justify,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextBasedComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("margin")
    nullableTextBasedMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("justify")
    nullableTextBasedJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("fontFamily")
    nullableTextBasedFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableTextBasedFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableTextBasedFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableTextBasedLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableTextBasedLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("textColor")
    nullableTextBasedTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TextBasedComponentStyle)"
}
