package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "input_currency" input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputCurrency(
    override val name: String,
    override val attributes: Attributes?,
    val styles: InputTextBasedComponentStyle?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val label: String?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?
    ) : UiComponentAttributes

    companion object {
        const val type = "input_currency"
    }
}
