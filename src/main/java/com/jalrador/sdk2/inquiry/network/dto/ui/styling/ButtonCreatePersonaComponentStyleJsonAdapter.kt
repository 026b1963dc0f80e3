/*
 * Converts ButtonCreatePersonaComponentStyle to and from JSON with Moshi by handing each of its
 * fifteen style properties to a nested adapter that is fetched from the Moshi instance when the
 * class is built. Reading matches each JSON key to its position in a fixed name table, stores the
 * decoded value in a local variable, and builds the object once the closing brace is consumed.
 * Writing emits all fifteen keys in one fixed order. Between calls the class keeps only its name
 * table and adapters, and all parsing state lives in locals of fromJson.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ButtonCreatePersonaComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ButtonCreatePersonaComponentStyle>() {
    /**
     * The position of each name here is the number matched in fromJson, so "padding" is 0,
     * "justify" is 2 and "borderWidth" is 14. Reordering or inserting names without renumbering
     * the branches would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("padding", "margin", "justify",
        "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor", "height",
        "width", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

    /**
     * Each nested adapter is resolved once, with no qualifier annotations. Its declared type is
     * nullable: toJson passes it properties that may be null, and fromJson stores whatever it
     * returns, including null.
     */
    private val nullableButtonBasedPaddingStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

    private val nullableButtonBasedMarginStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedMarginStyle::class.java, emptySet(), "margin")

    private val nullableButtonBasedJustifyStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

    private val nullableButtonBasedFontFamilyStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

    private val nullableButtonBasedFontSizeStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

    private val nullableButtonBasedFontWeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedFontWeightStyle::class.java, emptySet(),
            "fontWeight")

    private val nullableButtonBasedLetterSpacingStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedLetterSpacingStyle::class.java, emptySet(),
            "letterSpacing")

    private val nullableButtonBasedLineHeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedLineHeightStyle::class.java, emptySet(),
            "lineHeight")

    private val nullableButtonBasedTextColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

    private val nullableButtonBasedHeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedHeightStyle::class.java, emptySet(), "height")

    private val nullableButtonBasedWidthStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedWidthStyle::class.java, emptySet(), "width")

    private val nullableButtonBasedBackgroundColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedBackgroundColorStyle::class.java, emptySet(),
            "backgroundColor")

    private val nullableButtonBasedBorderColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedBorderColorStyle::class.java, emptySet(),
            "borderColor")

    private val nullableButtonBasedBorderRadiusStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedBorderRadiusStyle::class.java, emptySet(),
            "borderRadius")

    private val nullableButtonBasedBorderWidthStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
        moshi.adapter(AttributeStyles.ButtonBasedBorderWidthStyle::class.java, emptySet(),
            "borderWidth")

    /**
     * The capacity of 55 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 33 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("ButtonCreatePersonaComponentStyle").append(')')
        }

    /**
     * Reads one JSON object and returns a new style. Keys may come in any order, and any key may
     * be absent.
     */
    public override fun fromJson(reader: JsonReader): ButtonCreatePersonaComponentStyle {
        // Every local starts as null, so a key missing from the input leaves that property null.
        // If a key appears twice, the later value overwrites the earlier one.
        var _padding: AttributeStyles.ButtonBasedPaddingStyle? = null
        var _margin: AttributeStyles.ButtonBasedMarginStyle? = null
        var _justify: AttributeStyles.ButtonBasedJustifyStyle? = null
        var _fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? = null
        var _fontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null
        var _fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null
        var _letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null
        var _lineHeight: AttributeStyles.ButtonBasedLineHeightStyle? = null
        var _textColor: AttributeStyles.ButtonBasedTextColorStyle? = null
        var _height: AttributeStyles.ButtonBasedHeightStyle? = null
        var _width: AttributeStyles.ButtonBasedWidthStyle? = null
        var _backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null
        var _borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null
        var _borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null
        var _borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null

        // Moshi throws here if the next token is not the start of an object, so a JSON null or an
        // array at this position fails instead of yielding a style.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name and consumes it. It returns -1 for
            // an unlisted name and leaves that name unread, which is why the -1 branch must call
            // skipName before skipping the value.
            when (reader.selectName(options)) {
                0 -> {
                    // padding
                    _padding = nullableButtonBasedPaddingStyleAdapter.fromJson(reader)
                }

                1 -> {
                    // margin
                    _margin = nullableButtonBasedMarginStyleAdapter.fromJson(reader)
                }

                2 -> {
                    // justify
                    _justify = nullableButtonBasedJustifyStyleAdapter.fromJson(reader)
                }

                3 -> {
                    // fontFamily
                    _fontFamily = nullableButtonBasedFontFamilyStyleAdapter.fromJson(reader)
                }

                4 -> {
                    // fontSize
                    _fontSize = nullableButtonBasedFontSizeStyleAdapter.fromJson(reader)
                }

                5 -> {
                    // fontWeight
                    _fontWeight = nullableButtonBasedFontWeightStyleAdapter.fromJson(reader)
                }

                6 -> {
                    // letterSpacing
                    _letterSpacing = nullableButtonBasedLetterSpacingStyleAdapter.fromJson(reader)
                }

                7 -> {
                    // lineHeight
                    _lineHeight = nullableButtonBasedLineHeightStyleAdapter.fromJson(reader)
                }

                8 -> {
                    // textColor
                    _textColor = nullableButtonBasedTextColorStyleAdapter.fromJson(reader)
                }

                9 -> {
                    // height
                    _height = nullableButtonBasedHeightStyleAdapter.fromJson(reader)
                }

                10 -> {
                    // width
                    _width = nullableButtonBasedWidthStyleAdapter.fromJson(reader)
                }

                11 -> {
                    // backgroundColor
                    _backgroundColor =
                        nullableButtonBasedBackgroundColorStyleAdapter.fromJson(reader)
                }

                12 -> {
                    // borderColor
                    _borderColor = nullableButtonBasedBorderColorStyleAdapter.fromJson(reader)
                }

                13 -> {
                    // borderRadius
                    _borderRadius = nullableButtonBasedBorderRadiusStyleAdapter.fromJson(reader)
                }

                // Index 14 is the last entry in the name table. Adding a property means changing
                // six places in step: the name table, an adapter field, a local, a branch here,
                // the constructor call and a write in toJson.
                14 -> {
                    // borderWidth
                    _borderWidth = nullableButtonBasedBorderWidthStyleAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays.
                    // Unknown keys therefore neither fail the parse nor shift the reader off the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader just after the object for whatever
        // the caller reads next. It is reached only after hasNext reports no more names.
        reader.endObject()
        // All fifteen properties are passed by name. Each one holds the last value read for its
        // key, or null if the key never appeared.
        return ButtonCreatePersonaComponentStyle(
            padding = _padding,
            margin = _margin,
            justify = _justify,
            fontFamily = _fontFamily,
            fontSize = _fontSize,
            fontWeight = _fontWeight,
            letterSpacing = _letterSpacing,
            lineHeight = _lineHeight,
            textColor = _textColor,
            height = _height,
            width = _width,
            backgroundColor = _backgroundColor,
            borderColor = _borderColor,
            borderRadius = _borderRadius,
            borderWidth = _borderWidth,
        )
    }

    /**
     * Writes one style as a JSON object with every property in the same order as the name table. A
     * JSON produced here can therefore be read back by fromJson into an equal set of properties.
     */
    public override fun toJson(writer: JsonWriter, value_: ButtonCreatePersonaComponentStyle?) {
        // A null top-level value is rejected rather than written as JSON null. Callers who need
        // null support must wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A name is written for every property even when its value is null. If a nested adapter
        // writes a JSON null, a Moshi writer with serializeNulls turned off drops that name
        // together with the null, so the key is absent from the output.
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

        // This closes the object opened above. Skipping it would leave the writer inside the
        // object, and any enclosing structure would be written out of order.
        writer.endObject()
    }
}
