/*
 * Reads and writes the seven-property checkbox style object as JSON, handing each property to its
 * own field adapter that is fetched from the Moshi instance once, at construction. fromJson walks
 * the object's keys, matches each against the options table, and sends the value to the adapter at
 * the same index, dropping keys it does not know. Properties that are missing keep their null
 * start value. toJson writes all seven keys in a fixed order, with nulls passed straight to the
 * field adapters. Every field is a val set at construction, so one instance can serve repeated
 * calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles

public class InputCheckboxGroup_InputCheckboxComponentStyleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InputCheckboxGroup.InputCheckboxComponentStyle>() {
    /**
     * selectName returns a key's position in this list, "fontFamily" as 0 through
     * "textColorHighlight" as 6, and the when branches in fromJson depend on that order, so
     * reordering these names sends values to the wrong adapter.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of(
            "fontFamily",
            "fontSize",
            "fontWeight",
            "letterSpacing",
            "lineHeight",
            "textColor",
            "textColorHighlight",
    )

    private val nullableInputCheckboxFontFamilyStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxFontFamilyStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxFontFamilyStyle::class.java,
            emptySet(), "fontFamily"
    )

    private val nullableInputCheckboxFontSizeStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxFontSizeStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxFontSizeStyle::class.java,
            emptySet(), "fontSize"
    )

    private val nullableInputCheckboxFontWeightStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxFontWeightStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxFontWeightStyle::class.java,
            emptySet(), "fontWeight"
    )

    private val nullableInputCheckboxLetterSpacingStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxLetterSpacingStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxLetterSpacingStyle::class.java,
            emptySet(), "letterSpacing"
    )

    private val nullableInputCheckboxLineHeightStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxLineHeightStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxLineHeightStyle::class.java,
            emptySet(), "lineHeight"
    )

    private val nullableInputCheckboxTextColorStyleAdapter:
            JsonAdapter<AttributeStyles.InputCheckboxTextColorStyle?> = moshi.adapter(
            AttributeStyles.InputCheckboxTextColorStyle::class.java,
            emptySet(), "textColor"
    )

    /**
     * textColorHighlight uses the shared text-based colour style type rather than a
     * checkbox-specific one, so its JSON shape is whatever that type's adapter accepts.
     */
    private val nullableTextBasedTextColorStyleAdapter:
            JsonAdapter<AttributeStyles.TextBasedTextColorStyle?> = moshi.adapter(
            AttributeStyles.TextBasedTextColorStyle::class.java,
            emptySet(), "textColorHighlight"
    )

    /**
     * Every local starts null and stays null when its key is missing, so an empty object {} yields
     * a style with all seven properties null; if a key repeats, the last value read wins.
     */
    public override fun fromJson(reader: JsonReader): InputCheckboxGroup.InputCheckboxComponentStyle
            {
        var fontFamily: AttributeStyles.InputCheckboxFontFamilyStyle? = null
        var fontSize: AttributeStyles.InputCheckboxFontSizeStyle? = null
        var fontWeight: AttributeStyles.InputCheckboxFontWeightStyle? = null
        var letterSpacing: AttributeStyles.InputCheckboxLetterSpacingStyle? = null
        var lineHeight: AttributeStyles.InputCheckboxLineHeightStyle? = null
        var textColor: AttributeStyles.InputCheckboxTextColorStyle? = null
        var textColorHighlight: AttributeStyles.TextBasedTextColorStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch number must match the key's position in options; a name not in the table
            // comes back as -1.
            when (reader.selectName(options)) {
                0 -> {
                    // fontFamily
                    fontFamily = nullableInputCheckboxFontFamilyStyleAdapter.fromJson(reader)
                }
                1 -> {
                    // fontSize
                    fontSize = nullableInputCheckboxFontSizeStyleAdapter.fromJson(reader)
                }
                2 -> {
                    // fontWeight
                    fontWeight = nullableInputCheckboxFontWeightStyleAdapter.fromJson(reader)
                }
                3 -> {
                    // letterSpacing
                    letterSpacing = nullableInputCheckboxLetterSpacingStyleAdapter.fromJson(reader)
                }
                4 -> {
                    // lineHeight
                    lineHeight = nullableInputCheckboxLineHeightStyleAdapter.fromJson(reader)
                }
                5 -> {
                    // textColor
                    textColor = nullableInputCheckboxTextColorStyleAdapter.fromJson(reader)
                }
                6 -> {
                    // textColorHighlight
                    textColorHighlight = nullableTextBasedTextColorStyleAdapter.fromJson(reader)
                }
                -1 -> {
                    // skipName and skipValue together drop an unknown key along with its whole
                    // value, including nested objects or arrays, so extra fields in the payload do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the reader is positioned after this object for
        // whatever the caller reads next.
        reader.endObject()
        return InputCheckboxGroup.InputCheckboxComponentStyle(
                fontFamily = fontFamily,
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                textColor = textColor,
                textColorHighlight = textColorHighlight,
        )
    }

    /**
     * Non-null values only: the check runs before anything is written, so a null input leaves the
     * writer untouched.
     */
    public override fun toJson(writer: JsonWriter, `value_`: InputCheckboxGroup.InputCheckboxComponentStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written even when the property is null, and the null is handed to
        // that property's adapter rather than being skipped here.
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

    /**
     * The builder is presized to 68 characters, enough for the fixed text appended below.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("InputCheckboxGroup.InputCheckboxComponentStyle").append(')')
    }
}
