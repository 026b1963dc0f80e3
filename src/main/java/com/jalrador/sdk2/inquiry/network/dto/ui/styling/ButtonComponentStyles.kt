package com.jalrador.sdk2.inquiry.network.dto.ui.styling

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
