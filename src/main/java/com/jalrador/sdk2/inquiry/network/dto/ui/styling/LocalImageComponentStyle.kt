package com.jalrador.sdk2.inquiry.network.dto.ui.styling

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
) : Parcelable
