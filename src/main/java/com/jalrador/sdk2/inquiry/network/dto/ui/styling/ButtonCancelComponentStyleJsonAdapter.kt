/*
 * Converts ButtonCancelComponentStyle to and from a JSON object with Moshi. The object has fifteen
 * optional style attributes, and each one is handled by its own delegate adapter, resolved once
 * from the Moshi instance at construction and reused in both directions. Reading walks the
 * object's keys, matches each against a fixed name table by index, and hands the value to that
 * attribute's delegate; unknown keys are skipped. Writing emits all fifteen names in the same
 * order as the table, passing each field, null or not, to its delegate.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedBackgroundColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedBorderColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedBorderRadiusStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedBorderWidthStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedFontFamilyStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedFontSizeStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedFontWeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedJustifyStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedLetterSpacingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedLineHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedMarginStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedPaddingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedTextColorStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ButtonBasedWidthStyle

/**
 * The Moshi instance is used only while the fields below are initialised and is not kept
 * afterwards, so adapters must be registered on it before this class is constructed.
 */
class ButtonCancelComponentStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonCancelComponentStyle>() {
    /**
     * selectName returns a key's position in this list, and fromJson's branches rely on that
     * position. For example, "fontSize" yields 4 and "borderWidth" yields 14. A new key must be
     * appended here and given a matching branch, and reordering entries would silently route
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("padding", "margin", "justify",
            "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor",
            "height", "width", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

    /**
     * Each delegate is looked up with no qualifier annotations; the trailing string is the field
     * name Moshi uses when it reports errors about this property.
     */
    private val nullableButtonBasedPaddingStyleAdapter: JsonAdapter<ButtonBasedPaddingStyle?> =
            moshi.adapter(ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

    private val nullableButtonBasedMarginStyleAdapter: JsonAdapter<ButtonBasedMarginStyle?> =
            moshi.adapter(ButtonBasedMarginStyle::class.java, emptySet(), "margin")

    private val nullableButtonBasedJustifyStyleAdapter: JsonAdapter<ButtonBasedJustifyStyle?> =
            moshi.adapter(ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

    private val nullableButtonBasedFontFamilyStyleAdapter:
            JsonAdapter<ButtonBasedFontFamilyStyle?> =
            moshi.adapter(ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

    private val nullableButtonBasedFontSizeStyleAdapter: JsonAdapter<ButtonBasedFontSizeStyle?> =
            moshi.adapter(ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

    private val nullableButtonBasedFontWeightStyleAdapter:
            JsonAdapter<ButtonBasedFontWeightStyle?> =
            moshi.adapter(ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

    private val nullableButtonBasedLetterSpacingStyleAdapter:
            JsonAdapter<ButtonBasedLetterSpacingStyle?> =
            moshi.adapter(ButtonBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

    private val nullableButtonBasedLineHeightStyleAdapter:
            JsonAdapter<ButtonBasedLineHeightStyle?> =
            moshi.adapter(ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

    private val nullableButtonBasedTextColorStyleAdapter:
            JsonAdapter<ButtonBasedTextColorStyle?> =
            moshi.adapter(ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

    private val nullableButtonBasedHeightStyleAdapter: JsonAdapter<ButtonBasedHeightStyle?> =
            moshi.adapter(ButtonBasedHeightStyle::class.java, emptySet(), "height")

    private val nullableButtonBasedWidthStyleAdapter: JsonAdapter<ButtonBasedWidthStyle?> =
            moshi.adapter(ButtonBasedWidthStyle::class.java, emptySet(), "width")

    private val nullableButtonBasedBackgroundColorStyleAdapter:
            JsonAdapter<ButtonBasedBackgroundColorStyle?> =
            moshi.adapter(ButtonBasedBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

    private val nullableButtonBasedBorderColorStyleAdapter:
            JsonAdapter<ButtonBasedBorderColorStyle?> =
            moshi.adapter(ButtonBasedBorderColorStyle::class.java, emptySet(), "borderColor")

    private val nullableButtonBasedBorderRadiusStyleAdapter:
            JsonAdapter<ButtonBasedBorderRadiusStyle?> =
            moshi.adapter(ButtonBasedBorderRadiusStyle::class.java, emptySet(), "borderRadius")

    private val nullableButtonBasedBorderWidthStyleAdapter:
            JsonAdapter<ButtonBasedBorderWidthStyle?> =
            moshi.adapter(ButtonBasedBorderWidthStyle::class.java, emptySet(), "borderWidth")

    /**
     * Fixed label shown when the adapter is printed, which helps identify it in logs and debugging
     * output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ButtonCancelComponentStyle)"

    /**
     * Every local starts as null, so any attribute missing from the JSON ends up null in the
     * result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ButtonCancelComponentStyle {
        var padding: ButtonBasedPaddingStyle? = null
        var margin: ButtonBasedMarginStyle? = null
        var justify: ButtonBasedJustifyStyle? = null
        var fontFamily: ButtonBasedFontFamilyStyle? = null
        var fontSize: ButtonBasedFontSizeStyle? = null
        var fontWeight: ButtonBasedFontWeightStyle? = null
        var letterSpacing: ButtonBasedLetterSpacingStyle? = null
        var lineHeight: ButtonBasedLineHeightStyle? = null
        var textColor: ButtonBasedTextColorStyle? = null
        var height: ButtonBasedHeightStyle? = null
        var width: ButtonBasedWidthStyle? = null
        var backgroundColor: ButtonBasedBackgroundColorStyle? = null
        var borderColor: ButtonBasedBorderColorStyle? = null
        var borderRadius: ButtonBasedBorderRadiusStyle? = null
        var borderWidth: ButtonBasedBorderWidthStyle? = null

        // Moshi's reader throws if the next token is not the start of an object, so a JSON array
        // or a primitive here fails instead of producing an empty style.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in the options table yields -1 and is left unconsumed by
            // selectName, which is why the fallback branch must skip the name before skipping its
            // value.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key rather than partway through an unknown
                    // structure.
                    reader.skipValue()
                }
            }
        }
        // Reached only after hasNext reports no more keys, which closes the object and leaves the
        // reader positioned after it for any enclosing adapter.
        reader.endObject()
        // Kotlin passes these arguments by position, so their order has to follow the order of the
        // ButtonCancelComponentStyle constructor's parameters, and a mismatch between two
        // parameters of the same type would not be caught by the compiler.
        return ButtonCancelComponentStyle(
                padding, margin, justify, fontFamily, fontSize, fontWeight,
                letterSpacing, lineHeight, textColor, height, width, backgroundColor,
                borderColor, borderRadius, borderWidth
        )
    }

    /**
     * A top-level null is rejected with an exception rather than written as JSON null; individual
     * null fields are still handed to their delegates below.
     */
    override fun toJson(writer: JsonWriter, value_: ButtonCancelComponentStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written unconditionally and in the same order as the options table, so
        // output from this method reads back through fromJson with each key landing on its
        // matching field.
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
        // Closes the object opened at the top; an exception from any delegate before this line
        // leaves the writer with the object still open.
        writer.endObject()
    }
}
