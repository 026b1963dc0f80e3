package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.graphics.Color
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class LocalImageComponentStyle(
    val margin: AttributeStyles.LocalImageMarginStyle?,
    val justify: AttributeStyles.LocalImageJustifyStyle?,
    val height: AttributeStyles.LocalImageHeightStyle?,
    val width: AttributeStyles.LocalImageWidthStyle?,
    val fillColor: AttributeStyles.LocalImageFillColorStyle?,
    val strokeColor: AttributeStyles.LocalImageStrokeColorStyle?
) : Parcelable {
    // The values the image's styling reads: colours as colour ints (the background colour is sent
    // with the fill colour), sizes as sent.
    val strokeColorValue: Int?
        get() = strokeColor?.base?.base?.let { Color.parseColor(it.value) }

    val fillColorValue: Int?
        get() = fillColor?.base?.base?.let { Color.parseColor(it.value) }

    val backgroundColorValue: Int?
        get() = fillColor?.background?.base?.let { Color.parseColor(it.value) }

    val marginValue: StyleElements.SizeSet?
        get() = margin?.base?.base

    val widthValue: StyleElements.Size?
        get() = width?.base?.base

    val heightValue: StyleElements.Size?
        get() = height?.base?.base
}
