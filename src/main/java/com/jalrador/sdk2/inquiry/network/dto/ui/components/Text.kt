/*
 * Holds a text UI component that Moshi reads from JSON and that can be passed around as a
 * Parcelable. It carries a name, optional Attributes and an optional style. Attributes hold a
 * required text plus JsonLogicBoolean hidden and disabled values, which default to null when
 * absent. The companion constant is "text".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Text(
    override val name: String,
    override val attributes: Attributes?,
    val styles: TextBasedComponentStyle? = null,
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val text: String,
        val hidden: JsonLogicBoolean? = null,
        val disabled: JsonLogicBoolean? = null,
    ) : UiComponentAttributes

    companion object {
        const val type = "text"
    }
}
