/*
 * Declares a Moshi-decoded, Parcelable button whose attributes and styles narrow the Button
 * interface's base types to action-specific ones.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonActionComponentStyle
import kotlinx.parcelize.Parcelize

/**
 * This maps to the `button_action` type of the [Button] entity.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ActionButton(
    override val name: String,
    override val attributes: BasicButtonAttributes?,
    override val styles: ButtonActionComponentStyle?,
) : Button {

    companion object {
        /**
         * Compile-time constant, so it can be read as ActionButton.type without an instance and
         * used in annotations.
         */
        const val type = "button_action"
    }
}
