package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The image preview of a combined step.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CombinedStepImagePreview(
    override val name: String,
    override val attributes: Attributes?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val hidden: JsonLogicBoolean?
    ) : UiComponentAttributes

    companion object {
        const val type = "combined_step/image_preview"
    }
}
