package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.LocalImageComponentStyle
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An image shipped with the SDK.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class LocalImage(
    override val name: String,
    override val attributes: Attributes?,
    val styles: LocalImageComponentStyle? = null
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val hidden: JsonLogicBoolean?
    ) : UiComponentAttributes

    companion object {
        const val type = "image_local"
    }
}
