package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The styles of the text inputs: the text (its value, label and placeholder parts), the box around
 * it and its margin.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputTextBasedComponentStyle(
    val margin: AttributeStyles.InputMarginStyle?,
    val fontFamily: AttributeStyles.ComplexTextBasedFontFamilyStyle?,
    val fontSize: AttributeStyles.ComplexTextBasedFontSizeStyle?,
    val fontWeight: AttributeStyles.TextBasedFontWeightStyle?,
    val letterSpacing: AttributeStyles.ComplexTextBasedLetterSpacingStyle?,
    val lineHeight: AttributeStyles.TextBasedLineHeightStyle?,
    val textColor: AttributeStyles.ComplexTextBasedTextColorStyle?,
    val backgroundColor: AttributeStyles.InputTextBackgroundColorStyle?,
    val borderColor: AttributeStyles.InputTextBorderColorStyle?,
    val borderRadius: AttributeStyles.InputTextBorderRadiusStyle?,
    val borderWidth: AttributeStyles.InputTextBorderWidthStyle?
) : Parcelable {
    // The values the text input's styling reads, taken from each attribute's "base": colours as
    // colour ints, sizes in dp. The value text's colours fall back to the text's base colours; the
    // border is drawn with one width, its top one; the mask toggle takes the value text's colours.
    val baseBorderColorValue: Int? get() = borderColor?.base?.base?.colorInt
    val focusedBorderColorValue: Int? get() = borderColor?.base?.focused?.colorInt
    val disabledBorderColorValue: Int? get() = borderColor?.base?.disabled?.colorInt
    val errorBorderColorValue: Int? get() = borderColor?.base?.errored?.colorInt

    val baseBackgroundColorValue: Int? get() = backgroundColor?.base?.base?.colorInt
    val focusedBackgroundColorValue: Int? get() = backgroundColor?.base?.focused?.colorInt
    val disabledBackgroundColorValue: Int? get() = backgroundColor?.base?.disabled?.colorInt
    val errorBackgroundColorValue: Int? get() = backgroundColor?.base?.errored?.colorInt

    val borderWidthValue: Double? get() = borderWidth?.base?.base?.top?.dp
    val borderRadiusValue: Double? get() = (borderRadius?.base?.base as? StyleElements.DPSize)?.dp
    val inputTextBoxMargins: StyleElements.SizeSet? get() = margin?.base?.base

    val baseFontFamilyValue: String? get() = fontFamily?.base?.value
    val valueFontFamilyValue: String? get() = fontFamily?.value?.value
    val valueFontWeightValue: StyleElements.FontWeight? get() = fontWeight?.base?.base
    val valueFontSizeValue: Double?
        get() = ((fontSize?.value ?: fontSize?.base)?.base as? StyleElements.DPSize)?.dp
    val valueLetterSpacingValue: Double?
        get() = ((letterSpacing?.value ?: letterSpacing?.base)?.base as? StyleElements.DPSize)?.dp
    val valueLineHeightValue: Double? get() = (lineHeight?.base?.base as? StyleElements.DPSize)?.dp

    private val valueColor: StyleElements.ComplexElementColor? get() = textColor?.value ?: textColor?.base
    val baseTextColor: Int? get() = valueColor?.base?.colorInt
    val valueFocusedTextColor: Int? get() = valueColor?.focused?.colorInt
    val valueDisabledTextColor: Int? get() = valueColor?.disabled?.colorInt
    val valueErrorTextColor: Int? get() = valueColor?.errored?.colorInt

    val errorBaseTextColor: Int? get() = textColor?.error?.base?.colorInt
    val errorErrorTextColor: Int? get() = textColor?.error?.errored?.colorInt
    val errorFocusedTextColor: Int? get() = textColor?.error?.focused?.colorInt
    val errorDisabledTextColor: Int? get() = textColor?.error?.disabled?.colorInt

    val labelBaseTextColor: Int? get() = textColor?.label?.base?.colorInt
    val labelFocusedTextColor: Int? get() = textColor?.label?.focused?.colorInt
    val labelDisabledTextColor: Int? get() = textColor?.label?.disabled?.colorInt
    val labelErrorTextColor: Int? get() = textColor?.label?.errored?.colorInt

    val placeholderBaseTextColor: Int? get() = textColor?.placeholder?.base?.colorInt
    val placeholderFocusedTextColor: Int? get() = textColor?.placeholder?.focused?.colorInt
    val placeholderDisabledTextColor: Int? get() = textColor?.placeholder?.disabled?.colorInt
    val placeholderErrorTextColor: Int? get() = textColor?.placeholder?.errored?.colorInt

    val baseMaskToggleColor: Int? get() = baseTextColor
    val focusedMaskToggleColor: Int? get() = valueFocusedTextColor
    val disabledMaskToggleColor: Int? get() = valueDisabledTextColor
}
