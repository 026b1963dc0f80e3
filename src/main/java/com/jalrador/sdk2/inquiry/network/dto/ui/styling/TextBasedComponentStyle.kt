package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class TextBasedComponentStyle(
    val margin: AttributeStyles.TextBasedMarginStyle?,
    val justify: AttributeStyles.TextBasedJustifyStyle?,
    val fontFamily: AttributeStyles.TextBasedFontFamilyStyle?,
    val fontSize: AttributeStyles.TextBasedFontSizeStyle?,
    val fontWeight: AttributeStyles.TextBasedFontWeightStyle?,
    val letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle?,
    val lineHeight: AttributeStyles.TextBasedLineHeightStyle?,
    val textColor: AttributeStyles.TextBasedTextColorStyle?
) : Parcelable
