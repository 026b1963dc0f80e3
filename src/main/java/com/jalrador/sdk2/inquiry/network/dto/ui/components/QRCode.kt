package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A QR code of value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class QRCode(
    override val name: String,
    override val attributes: Attributes?,
    val styles: QRCodeComponentStyle? = null
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val value: String?,
        val hidden: JsonLogicBoolean?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeComponentStyle(
        val fillColor: AttributeStyles.QRCodeFillColorStyle?,
        val justify: AttributeStyles.QRCodeJustifyStyle?,
        val margin: AttributeStyles.QRCodeMarginStyle?,
        val strokeColor: AttributeStyles.QRCodeStrokeColorStyle?,
        val width: AttributeStyles.QRCodeWidthStyle?
    ) : Parcelable

    companion object {
        const val type = "qr_code"
    }
}
