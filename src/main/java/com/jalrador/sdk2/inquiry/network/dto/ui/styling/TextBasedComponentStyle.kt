package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.graphics.Color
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
) : Parcelable, TextViewStyle {
    override val marginValue: StyleElements.SizeSet?
        get() = margin?.base?.base

    override val textColorValue: Int?
        get() = textColor?.base?.base?.let { Color.parseColor(it.value) }

    // A text-based style carries no link colour.
    override val textColorHighlightValue: Int?
        get() = null

    override val fontSizeValue: Double?
        get() = (fontSize?.base?.base as? StyleElements.DPSize)?.dp

    override val lineHeightValue: Double?
        get() = (lineHeight?.base?.base as? StyleElements.DPSize)?.dp

    override val letterSpacingValue: Double?
        get() = (letterSpacing?.base?.base as? StyleElements.DPSize)?.dp

    override val fontNameValue: String?
        get() = fontFamily?.base?.value

    override val fontWeightValue: StyleElements.FontWeight?
        get() = fontWeight?.base?.base

    override val justificationValue: StyleElements.PositionType?
        get() = justify?.base?.base
}
