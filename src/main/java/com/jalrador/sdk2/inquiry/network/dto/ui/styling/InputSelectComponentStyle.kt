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
) : Parcelable
