/*
 * Converts button style objects to and from JSON with Moshi, field by field, without reflection.
 * The adapter holds a table of fifteen JSON key names and one delegate adapter per key, each
 * obtained from the Moshi instance passed to the constructor. Reading walks the object's keys,
 * uses the table to pick the delegate for each known key, and builds a
 * ButtonCombinedStepComponentStyle from whatever was found. Writing emits the same fifteen keys in
 * table order, each through its delegate. The delegates are created once and reused across calls;
 * no other state is kept between calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Delegate adapters are resolved eagerly in the constructor, so an unresolvable attribute type
 * fails when this adapter is built rather than on first use.
 */
class ButtonCombinedStepComponentStyleJsonAdapter(moshi: Moshi) :
  JsonAdapter<ButtonCombinedStepComponentStyle>() {
  /**
   * The position of each name here is the index selectName returns, so the order must stay in step
   * with the numbered branches in fromJson; inserting or reordering a name without renumbering
   * those branches would route values to the wrong property.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "padding",
      "margin",
      "justify",
      "fontFamily",
      "fontSize",
      "fontWeight",
      "letterSpacing",
      "lineHeight",
      "textColor",
      "height",
      "width",
      "backgroundColor",
      "borderColor",
      "borderRadius",
      "borderWidth",
    )
  /**
   * Each delegate handles one nested attribute object and is typed as nullable so a JSON null on
   * read, or a null property on write, can pass through it; the last argument is the JSON key it
   * serves.
   */
  private val nullableButtonBasedPaddingStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedPaddingStyle::class.java,
      emptySet(),
      "padding",
    )
  private val nullableButtonBasedMarginStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedMarginStyle::class.java,
      emptySet(),
      "margin",
    )
  private val nullableButtonBasedJustifyStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedJustifyStyle::class.java,
      emptySet(),
      "justify",
    )
  private val nullableButtonBasedFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedFontFamilyStyle::class.java,
      emptySet(),
      "fontFamily",
    )
  private val nullableButtonBasedFontSizeStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedFontSizeStyle::class.java,
      emptySet(),
      "fontSize",
    )
  private val nullableButtonBasedFontWeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedFontWeightStyle::class.java,
      emptySet(),
      "fontWeight",
    )
  private val nullableButtonBasedLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedLetterSpacingStyle::class.java,
      emptySet(),
      "letterSpacing",
    )
  private val nullableButtonBasedLineHeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedLineHeightStyle::class.java,
      emptySet(),
      "lineHeight",
    )
  private val nullableButtonBasedTextColorStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedTextColorStyle::class.java,
      emptySet(),
      "textColor",
    )
  private val nullableButtonBasedHeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedHeightStyle::class.java,
      emptySet(),
      "height",
    )
  private val nullableButtonBasedWidthStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedWidthStyle::class.java,
      emptySet(),
      "width",
    )
  private val nullableButtonBasedBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedBackgroundColorStyle::class.java,
      emptySet(),
      "backgroundColor",
    )
  private val nullableButtonBasedBorderColorStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedBorderColorStyle::class.java,
      emptySet(),
      "borderColor",
    )
  private val nullableButtonBasedBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedBorderRadiusStyle::class.java,
      emptySet(),
      "borderRadius",
    )
  private val nullableButtonBasedBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
    moshi.adapter(
      AttributeStyles.ButtonBasedBorderWidthStyle::class.java,
      emptySet(),
      "borderWidth",
    )

  /**
   * Expects the reader to sit at the start of a JSON object and leaves it just past that object's
   * closing brace.
   */
  override fun fromJson(reader: JsonReader): ButtonCombinedStepComponentStyle {
    // Every property starts as null, so a key absent from the input produces a null property in
    // the result instead of an error.
    var padding: AttributeStyles.ButtonBasedPaddingStyle? = null
    var margin: AttributeStyles.ButtonBasedMarginStyle? = null
    var justify: AttributeStyles.ButtonBasedJustifyStyle? = null
    var fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null
    var letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.ButtonBasedLineHeightStyle? = null
    var textColor: AttributeStyles.ButtonBasedTextColorStyle? = null
    var height: AttributeStyles.ButtonBasedHeightStyle? = null
    var width: AttributeStyles.ButtonBasedWidthStyle? = null
    var backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null
    var borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null
    var borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the current key against the options table, returning its index or -1 when it is
      // not one of the fifteen names.
      when (reader.selectName(options)) {
        // If a key appears twice, each occurrence is parsed and the later one overwrites the
        // earlier, so {"padding":A,"padding":B} yields padding B.
        0 -> padding = nullableButtonBasedPaddingStyleAdapter.fromJson(reader)
        1 -> margin = nullableButtonBasedMarginStyleAdapter.fromJson(reader)
        2 -> justify = nullableButtonBasedJustifyStyleAdapter.fromJson(reader)
        3 -> fontFamily = nullableButtonBasedFontFamilyStyleAdapter.fromJson(reader)
        4 -> fontSize = nullableButtonBasedFontSizeStyleAdapter.fromJson(reader)
        5 -> fontWeight = nullableButtonBasedFontWeightStyleAdapter.fromJson(reader)
        6 -> letterSpacing = nullableButtonBasedLetterSpacingStyleAdapter.fromJson(reader)
        7 -> lineHeight = nullableButtonBasedLineHeightStyleAdapter.fromJson(reader)
        8 -> textColor = nullableButtonBasedTextColorStyleAdapter.fromJson(reader)
        9 -> height = nullableButtonBasedHeightStyleAdapter.fromJson(reader)
        10 -> width = nullableButtonBasedWidthStyleAdapter.fromJson(reader)
        11 -> backgroundColor = nullableButtonBasedBackgroundColorStyleAdapter.fromJson(reader)
        12 -> borderColor = nullableButtonBasedBorderColorStyleAdapter.fromJson(reader)
        13 -> borderRadius = nullableButtonBasedBorderRadiusStyleAdapter.fromJson(reader)
        14 -> borderWidth = nullableButtonBasedBorderWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the whole value, including any nested object or array, keeps the reader
          // aligned on the next key so unknown fields from newer payloads do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Closing the object here, after the loop has consumed every key, is what leaves the reader
    // positioned for whatever the caller reads next.
    reader.endObject()
    // Passes all fifteen values by name; an input such as {"fontSize":{...},"extra":1} gives a
    // style with only fontSize set and the other fourteen properties null.
    return ButtonCombinedStepComponentStyle(
        padding = padding,
        margin = margin,
        justify = justify,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor,
        height = height,
        width = width,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth
    )
  }

  /**
   * Refuses a null top-level value instead of writing JSON null; callers needing that must wrap
   * the adapter with nullSafe as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ButtonCombinedStepComponentStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written regardless of whether its property is set; whether a null property
    // appears as a JSON null or is dropped together with its name depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("padding")
    nullableButtonBasedPaddingStyleAdapter.toJson(writer, value_.padding)
    writer.name("margin")
    nullableButtonBasedMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("justify")
    nullableButtonBasedJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("fontFamily")
    nullableButtonBasedFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableButtonBasedFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableButtonBasedFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableButtonBasedLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableButtonBasedLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("textColor")
    nullableButtonBasedTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.name("height")
    nullableButtonBasedHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableButtonBasedWidthStyleAdapter.toJson(writer, value_.width)
    writer.name("backgroundColor")
    nullableButtonBasedBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableButtonBasedBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableButtonBasedBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableButtonBasedBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.endObject()
  }

  /**
   * Preallocates 54 characters for the builder and returns a fixed label naming the target type,
   * which identifies this adapter in logs and Moshi error output.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ButtonCombinedStepComponentStyle")
      append(')')
    }
}
