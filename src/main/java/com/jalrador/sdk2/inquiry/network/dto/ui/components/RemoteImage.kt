package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An image loaded from the server.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class RemoteImage(
    override val name: String,
    override val attributes: Attributes?,
    val styles: RemoteImageComponentStyle?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val hidden: JsonLogicBoolean?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RemoteImageComponentStyle(
        val height: AttributeStyles.RemoteImageHeightStyle?,
        val justify: AttributeStyles.RemoteImageJustifyStyle?,
        val margin: AttributeStyles.RemoteImageMarginStyle?,
        val width: AttributeStyles.RemoteImageWidthStyle?
    ) : Parcelable

    companion object {
        const val type = "image_remote"
    }
}
