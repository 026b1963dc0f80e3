package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.graphics.Color
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The style attributes every button style carries; the button kinds below each have their own
 * adapter.
 */
sealed interface BaseButtonComponentStyle : Parcelable {
    val padding: AttributeStyles.ButtonBasedPaddingStyle?
    val margin: AttributeStyles.ButtonBasedMarginStyle?
    val justify: AttributeStyles.ButtonBasedJustifyStyle?
    val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?
    val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?
    val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?
    val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?
    val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?
    val textColor: AttributeStyles.ButtonBasedTextColorStyle?
    val height: AttributeStyles.ButtonBasedHeightStyle?
    val width: AttributeStyles.ButtonBasedWidthStyle?
    val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?
    val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?
    val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?
    val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?

    // The values the button's styling reads, taken from each attribute's "base": colours parsed
    // from their "#RRGGBB" form, sizes in dp. The border is drawn with one width, its top one.
    val baseTextColorValue: Int?
        get() = textColor?.base?.base?.let { Color.parseColor(it.value) }

    val activeTextColorValue: Int?
        get() = textColor?.base?.active?.let { Color.parseColor(it.value) }

    val disabledTextColorValue: Int?
        get() = textColor?.base?.disabled?.let { Color.parseColor(it.value) }

    val baseBackgroundColorValue: Int?
        get() = backgroundColor?.base?.base?.let { Color.parseColor(it.value) }

    val activeBackgroundColorValue: Int?
        get() = backgroundColor?.base?.active?.let { Color.parseColor(it.value) }

    val disabledBackgroundColorValue: Int?
        get() = backgroundColor?.base?.disabled?.let { Color.parseColor(it.value) }

    val baseBorderColorValue: Int?
        get() = borderColor?.base?.base?.let { Color.parseColor(it.value) }

    val activeBorderColorValue: Int?
        get() = borderColor?.base?.active?.let { Color.parseColor(it.value) }

    val disabledBorderColorValue: Int?
        get() = borderColor?.base?.disabled?.let { Color.parseColor(it.value) }

    val borderWidthValue: Double?
        get() = borderWidth?.base?.base?.top?.dp

    val borderRadiusValue: Double?
        get() = (borderRadius?.base?.base as? StyleElements.DPSize)?.dp

    val fontSizeValue: Double?
        get() = (fontSize?.base?.base as? StyleElements.DPSize)?.dp

    val letterSpacingValue: Double?
        get() = (letterSpacing?.base?.base as? StyleElements.DPSize)?.dp

    val lineHeightValue: Double?
        get() = (lineHeight?.base?.base as? StyleElements.DPSize)?.dp

    val widthValue: Double?
        get() = (width?.base?.base as? StyleElements.DPSize)?.dp

    val heightValue: Double?
        get() = (height?.base?.base as? StyleElements.DPSize)?.dp

    val fontNameValue: String?
        get() = fontFamily?.base?.value

    val fontWeightValue: StyleElements.FontWeight?
        get() = fontWeight?.base?.base

    val justificationValue: StyleElements.PositionType?
        get() = justify?.base?.base

    val marginValue: StyleElements.SizeSet?
        get() = margin?.base?.base

    val paddingValue: StyleElements.SizeSet?
        get() = padding?.base?.base
}

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonActionComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonCancelComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonCombinedStepComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonCompleteComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonCreatePersonaComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle

@JsonClass(generateAdapter = true)
@Parcelize
class ButtonSubmitComponentStyle(
    override val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    override val margin: AttributeStyles.ButtonBasedMarginStyle?,
    override val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    override val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    override val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    override val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    override val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    override val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    override val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    override val height: AttributeStyles.ButtonBasedHeightStyle?,
    override val width: AttributeStyles.ButtonBasedWidthStyle?,
    override val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    override val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    override val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    override val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle
