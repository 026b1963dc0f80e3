/*
 * Describes a privacy-policy UI component by its name, optional attributes carrying its text, and
 * optional text styling; Moshi builds it from JSON and it can be parceled.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PrivacyPolicy(
    override val name: String,
    override val attributes: Attributes?,
    val styles: TextBasedComponentStyle?
) : UiComponentConfig {

    @Parcelize
    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : UiComponentAttributes, Parcelable

    @SuppressWarnings("VariableNaming")
    companion object {
        /**
         * Constant string naming this component kind, reachable as PrivacyPolicy.type.
         */
        const val type = "privacy_policy"
    }
}
