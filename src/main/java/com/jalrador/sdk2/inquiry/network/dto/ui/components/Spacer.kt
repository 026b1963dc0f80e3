package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Empty space between components.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Spacer(
    override val name: String,
    override val attributes: Attributes?,
    val styles: SpacerComponentStyle? = null
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val height: String?,
        val hidden: JsonLogicBoolean? = null
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class SpacerComponentStyle(
        val height: AttributeStyles.SpacerHeightStyle?,
        val width: AttributeStyles.SpacerWidthStyle?
    ) : Parcelable

    companion object {
        const val type = "spacer"
    }
}
