package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCombinedStepComponentStyle
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The button of a combined step.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CombinedStepButton(
    override val name: String,
    override val attributes: BasicButtonAttributes?,
    override val styles: ButtonCombinedStepComponentStyle? = null
) : Button {
    companion object {
        const val type = "combined_step/button"
    }
}
