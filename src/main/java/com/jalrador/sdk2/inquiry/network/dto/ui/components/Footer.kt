package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The components pinned to the bottom of the screen.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Footer(
    override val name: String,
    override val attributes: Attributes?,
    val styles: FooterComponentStyle? = null
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val children: List<UiComponentConfig>?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class FooterComponentStyle(
        val backgroundColor: AttributeStyles.FooterColorStyle?,
        val borderWidth: AttributeStyles.FooterBorderWidthStyle?,
        val padding: AttributeStyles.FooterPaddingStyle?
    ) : Parcelable

    companion object {
        const val type = "footer"
    }
}
