package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The styles of the select inputs: the selected text, the box around it and its margin.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputSelectComponentStyle(
    val margin: AttributeStyles.InputMarginStyle?,
    val textColor: AttributeStyles.InputSelectTextColorStyle?,
    val fontSize: AttributeStyles.InputSelectTextFontSizeStyle?,
    val fontWeight: AttributeStyles.InputSelectTextFontWeightStyle?,
    val letterSpacing: AttributeStyles.InputSelectTextLetterSpacingStyle?,
    val lineHeight: AttributeStyles.InputSelectTextLineHeightStyle?,
    val backgroundColor: AttributeStyles.InputSelectBackgroundColorStyle?,
    val borderColor: AttributeStyles.InputSelectBorderColorStyle?,
    val borderRadius: AttributeStyles.InputSelectBorderRadiusStyle?,
    val borderWidth: AttributeStyles.InputSelectBorderWidthStyle?
) : Parcelable {
    // The values the select's styling reads, taken from each attribute's "base": colours as colour
    // ints, sizes in dp. The chevron takes the selected text's colour.
    val baseBackgroundColorValue: Int? get() = backgroundColor?.base?.base?.colorInt
    val focusedBackgroundColorValue: Int? get() = backgroundColor?.base?.focused?.colorInt
    val disabledBackgroundColorValue: Int? get() = backgroundColor?.base?.disabled?.colorInt
    val errorBackgroundColorValue: Int? get() = backgroundColor?.base?.errored?.colorInt

    val baseBorderColorValue: Int? get() = borderColor?.base?.base?.colorInt
    val focusedBorderColorValue: Int? get() = borderColor?.base?.focused?.colorInt
    val disabledBorderColorValue: Int? get() = borderColor?.base?.disabled?.colorInt
    val errorBorderColorValue: Int? get() = borderColor?.base?.errored?.colorInt

    val topBorderWidthValue: Double? get() = borderWidth?.base?.base?.top?.dp
    val bottomBorderWidthValue: Double? get() = borderWidth?.base?.base?.bottom?.dp
    val borderRadiusValue: Double? get() = (borderRadius?.base?.base as? StyleElements.DPSize)?.dp
    val inputSelectBoxMargins: StyleElements.SizeSet? get() = margin?.base?.base

    val baseTextColor: Int? get() = textColor?.value?.base?.colorInt
    val valueFocusedTextColor: Int? get() = textColor?.value?.focused?.colorInt
    val valueDisabledTextColor: Int? get() = textColor?.value?.disabled?.colorInt
    val valueErrorTextColor: Int? get() = textColor?.value?.errored?.colorInt
    val chevronColor: Int? get() = baseTextColor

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

    /** The selected text's style; the select has no font family, margin or justification of its own. */
    val textBasedStyle: TextViewStyle
        get() = object : TextViewStyle {
            override val marginValue: StyleElements.SizeSet? get() = null
            override val textColorValue: Int? get() = baseTextColor
            override val textColorHighlightValue: Int? get() = null
            override val fontSizeValue: Double? get() = (fontSize?.base?.base as? StyleElements.DPSize)?.dp
            override val lineHeightValue: Double? get() = (lineHeight?.base?.base as? StyleElements.DPSize)?.dp
            override val letterSpacingValue: Double?
                get() = (letterSpacing?.base?.base as? StyleElements.DPSize)?.dp
            override val fontNameValue: String? get() = null
            override val fontWeightValue: StyleElements.FontWeight? get() = fontWeight?.base?.base
            override val justificationValue: StyleElements.PositionType? get() = null
        }
}
