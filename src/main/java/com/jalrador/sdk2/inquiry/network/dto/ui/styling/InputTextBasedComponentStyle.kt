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
) : Parcelable
