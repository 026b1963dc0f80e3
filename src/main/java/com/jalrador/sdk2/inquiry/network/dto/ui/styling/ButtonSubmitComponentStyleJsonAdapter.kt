/*
 * Converts a ButtonSubmitComponentStyle to and from a JSON object with fifteen optional style
 * keys, giving each key's value to its own Moshi adapter for the matching AttributeStyles type.
 * The constructor gets all fifteen nested adapters from the Moshi instance. fromJson walks the
 * object's keys, matches each one against a fixed options table by index, and hands the value to
 * the matching adapter. toJson writes the same fifteen keys in the same order. All per-call data
 * lives in locals, so the fields are only the adapters and the options table built once.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every nested adapter is looked up here in the constructor, so a Moshi that cannot build one of
 * the AttributeStyles adapters makes creating this adapter throw, instead of failing on the first
 * parse.
 */
internal class ButtonSubmitComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ButtonSubmitComponentStyle>() {

  /**
   * selectName returns a position in this list, and the branches in fromJson depend on it. For
   * example, "fontSize" is the fifth entry and returns 4, which runs branch 4. Adding or
   * reordering a key here shifts every later index, so the when branches must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "padding", "margin", "justify", "fontFamily", "fontSize", "fontWeight", "letterSpacing",
      "lineHeight", "textColor", "height", "width", "backgroundColor", "borderColor", "borderRadius",
      "borderWidth")

  /**
   * Each lookup passes no qualifier annotations and the JSON key name, which Moshi uses only to
   * describe the field in error messages.
   */
  private val nullableButtonBasedPaddingStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedPaddingStyle?>(
          AttributeStyles.ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

  private val nullableButtonBasedMarginStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedMarginStyle?>(
          AttributeStyles.ButtonBasedMarginStyle::class.java, emptySet(), "margin")

  private val nullableButtonBasedJustifyStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedJustifyStyle?>(
          AttributeStyles.ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

  private val nullableButtonBasedFontFamilyStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedFontFamilyStyle?>(
          AttributeStyles.ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableButtonBasedFontSizeStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedFontSizeStyle?>(
          AttributeStyles.ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableButtonBasedFontWeightStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedFontWeightStyle?>(
          AttributeStyles.ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableButtonBasedLetterSpacingStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedLetterSpacingStyle?>(
          AttributeStyles.ButtonBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableButtonBasedLineHeightStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedLineHeightStyle?>(
          AttributeStyles.ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableButtonBasedTextColorStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedTextColorStyle?>(
          AttributeStyles.ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableButtonBasedHeightStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedHeightStyle?>(
          AttributeStyles.ButtonBasedHeightStyle::class.java, emptySet(), "height")

  private val nullableButtonBasedWidthStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedWidthStyle?>(
          AttributeStyles.ButtonBasedWidthStyle::class.java, emptySet(), "width")

  /**
   * Same pattern as the other lookups; it is only split across lines because of its length.
   */
  private val nullableButtonBasedBackgroundColorStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedBackgroundColorStyle?>(
          AttributeStyles.ButtonBasedBackgroundColorStyle::class.java,
          emptySet(),
          "backgroundColor")

  private val nullableButtonBasedBorderColorStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedBorderColorStyle?>(
          AttributeStyles.ButtonBasedBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableButtonBasedBorderRadiusStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedBorderRadiusStyle?>(
          AttributeStyles.ButtonBasedBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableButtonBasedBorderWidthStyleAdapter =
      moshi.adapter<AttributeStyles.ButtonBasedBorderWidthStyle?>(
          AttributeStyles.ButtonBasedBorderWidthStyle::class.java, emptySet(), "borderWidth")

  /**
   * Gives this adapter a fixed name in debug output; no other member uses it.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ButtonSubmitComponentStyle)"

  /**
   * Every property starts as null, so a key missing from the input stays null in the result. If a
   * key appears twice, the later value wins because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): ButtonSubmitComponentStyle {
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
    // Throws if the next token is not an object start, including a JSON null, so a null input
    // needs the nullSafe wrapper.
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. For any other name it
      // returns -1 and leaves the name unread, which is why the -1 branch must skip it.
      when (reader.selectName(options)) {
        // The reader is now at the value, and the key's adapter must consume exactly that one
        // value so the loop stays aligned on the next name.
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
          // Drops an unknown name together with its whole value, nested objects and arrays
          // included. An input such as {"shadow":{"x":1},"height":…} still fills height. A reader
          // set to failOnUnknown throws here instead.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop ends only when hasNext reports no more members, so this consumes the matching
    // closing brace.
    reader.endObject()
    // Named arguments route each local to its own constructor parameter, so the positional order
    // of the locals cannot mix up fields.
    return ButtonSubmitComponentStyle(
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
   * Unlike fromJson, this rejects a null value itself. Callers that need to write JSON null must
   * go through the nullSafe wrapper, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ButtonSubmitComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen names are written on every call, even for null properties. What a null property
    // becomes in the output is decided by the nested adapter and the writer's null settings.
    writer.beginObject()
    writer.name("padding")
    // Keys are written in the same order as the options table. Reading does not depend on order,
    // so this only fixes how the output looks.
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
    // Closes the object opened above; leaving out any name/value pair in between would still
    // produce valid JSON, just without that key.
    writer.endObject()
  }
}
