package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import kotlinx.parcelize.Parcelize

/**
 * What a component of a type this SDK does not know decodes to (the default value of
 * UiComponentConfig's adapter): no name and no attributes, so the screen leaves it out.
 */
@Parcelize
object UnknownComponentConfig : UiComponentConfig {
    override val name: String
        get() = ""
    override val attributes: UiComponentAttributes?
        get() = null
}
