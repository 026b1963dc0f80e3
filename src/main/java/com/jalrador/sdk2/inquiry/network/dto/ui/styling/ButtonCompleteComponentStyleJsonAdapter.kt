/*
 * Converts ButtonCompleteComponentStyle to and from a single JSON object through Moshi, with each
 * of its fifteen optional style attributes handled by its own delegate adapter. The constructor
 * asks the Moshi instance for one nullable adapter per attribute. fromJson walks the object's
 * keys, matches each one against the options table by index and keeps the decoded value in a local
 * variable, then builds the style in one constructor call. toJson writes all fifteen keys in a
 * fixed order and hands each property to the matching delegate. Apart from the options table and
 * the delegates built at construction, the adapter keeps no state between calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance must be able to produce an adapter for every AttributeStyles type used below.
 * All lookups run once here, so an unresolvable type makes construction fail instead of a later
 * parse.
 */
public class ButtonCompleteComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonCompleteComponentStyle>() {
  /**
   * Each name's position is the index that selectName returns, and the when in fromJson maps those
   * indexes to attributes. For example, "justify" is index 2 and "borderWidth" is index 14.
   * Reordering or inserting a name here means renumbering every branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("padding", "margin", "justify",
      "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor", "height",
      "width", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

  /**
   * Each delegate is requested with no qualifier annotations and typed as nullable. Decoded
   * attributes may therefore be null, and toJson can pass possibly-null properties straight
   * through.
   */
  private val nullableButtonBasedPaddingStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?>
      = moshi.adapter<AttributeStyles.ButtonBasedPaddingStyle?>(AttributeStyles.ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

  private val nullableButtonBasedMarginStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?>
      = moshi.adapter<AttributeStyles.ButtonBasedMarginStyle?>(AttributeStyles.ButtonBasedMarginStyle::class.java, emptySet(), "margin")

  private val nullableButtonBasedJustifyStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedJustifyStyle?>(AttributeStyles.ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

  private val nullableButtonBasedFontFamilyStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedFontFamilyStyle?>(AttributeStyles.ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableButtonBasedFontSizeStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedFontSizeStyle?>(AttributeStyles.ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableButtonBasedFontWeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedFontWeightStyle?>(AttributeStyles.ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableButtonBasedLetterSpacingStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedLetterSpacingStyle?>(AttributeStyles.ButtonBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableButtonBasedLineHeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedLineHeightStyle?>(AttributeStyles.ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableButtonBasedTextColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedTextColorStyle?>(AttributeStyles.ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableButtonBasedHeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedHeightStyle?>(AttributeStyles.ButtonBasedHeightStyle::class.java, emptySet(), "height")

  private val nullableButtonBasedWidthStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedWidthStyle?>(AttributeStyles.ButtonBasedWidthStyle::class.java, emptySet(), "width")

  private val nullableButtonBasedBackgroundColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedBackgroundColorStyle?>(AttributeStyles.ButtonBasedBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableButtonBasedBorderColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedBorderColorStyle?>(AttributeStyles.ButtonBasedBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableButtonBasedBorderRadiusStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedBorderRadiusStyle?>(AttributeStyles.ButtonBasedBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableButtonBasedBorderWidthStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
      moshi.adapter<AttributeStyles.ButtonBasedBorderWidthStyle?>(AttributeStyles.ButtonBasedBorderWidthStyle::class.java, emptySet(), "borderWidth")

  /**
   * Produces "GeneratedJsonAdapter(ButtonCompleteComponentStyle)", and 50 is only the builder's
   * starting capacity.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ButtonCompleteComponentStyle").append(')') }

  /**
   * Every attribute starts as null, so a key missing from the input leaves that attribute null in
   * the result. If a key appears twice, the later value overwrites the earlier one, because each
   * branch simply reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): ButtonCompleteComponentStyle {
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
    // beginObject requires the next token to open an object, so input that is a JSON array or a
    // bare value fails here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against the prebuilt options and returns its index, or -1
      // when the key is not in the table.
      when (reader.selectName(options)) {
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
          // Unknown keys are tolerated rather than rejected. Both the name and its whole value
          // must be skipped so the reader lands on the next key. For example,
          // {"foo":[1,2],"width":…} ignores foo and still reads width.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace so the caller's reader sits just past this object.
    // Returning without it would leave the enclosing parse misaligned.
    reader.endObject()
    // Named arguments tie each local to its constructor parameter regardless of declaration order.
    // Any attribute never seen in the input is passed as null.
    return ButtonCompleteComponentStyle(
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
   * Only non-null styles are accepted. Writing a null style requires wrapping this adapter with
   * nullSafe(), as the exception message says.
   */
  public override fun toJson(writer: JsonWriter, `value`: ButtonCompleteComponentStyle?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every one of the fifteen keys is written even when its property is null, so the output
    // always carries the full key set. What appears for a null attribute is whatever its delegate
    // emits for null.
    writer.beginObject()
    // The key order here matches the options table. The reader does not depend on that order,
    // though, since fromJson matches keys by name.
    writer.name("padding")
    nullableButtonBasedPaddingStyleAdapter.toJson(writer, `value`.padding)
    writer.name("margin")
    nullableButtonBasedMarginStyleAdapter.toJson(writer, `value`.margin)
    writer.name("justify")
    nullableButtonBasedJustifyStyleAdapter.toJson(writer, `value`.justify)
    writer.name("fontFamily")
    nullableButtonBasedFontFamilyStyleAdapter.toJson(writer, `value`.fontFamily)
    writer.name("fontSize")
    nullableButtonBasedFontSizeStyleAdapter.toJson(writer, `value`.fontSize)
    writer.name("fontWeight")
    nullableButtonBasedFontWeightStyleAdapter.toJson(writer, `value`.fontWeight)
    writer.name("letterSpacing")
    nullableButtonBasedLetterSpacingStyleAdapter.toJson(writer, `value`.letterSpacing)
    writer.name("lineHeight")
    nullableButtonBasedLineHeightStyleAdapter.toJson(writer, `value`.lineHeight)
    writer.name("textColor")
    nullableButtonBasedTextColorStyleAdapter.toJson(writer, `value`.textColor)
    writer.name("height")
    nullableButtonBasedHeightStyleAdapter.toJson(writer, `value`.height)
    writer.name("width")
    nullableButtonBasedWidthStyleAdapter.toJson(writer, `value`.width)
    writer.name("backgroundColor")
    nullableButtonBasedBackgroundColorStyleAdapter.toJson(writer, `value`.backgroundColor)
    writer.name("borderColor")
    nullableButtonBasedBorderColorStyleAdapter.toJson(writer, `value`.borderColor)
    writer.name("borderRadius")
    nullableButtonBasedBorderRadiusStyleAdapter.toJson(writer, `value`.borderRadius)
    writer.name("borderWidth")
    nullableButtonBasedBorderWidthStyleAdapter.toJson(writer, `value`.borderWidth)
    // Closes the object opened above. Each name written before this point must be followed by
    // exactly one value from its delegate, or the writer rejects the sequence.
    writer.endObject()
  }
}
