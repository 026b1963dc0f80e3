package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.BaseButtonAttributes
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "button_verify_with_persona" button: it opens url, and may submit by itself after a countdown.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class VerifyPersonaButton(
    override val name: String,
    override val attributes: Attributes?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val text: String,
        val buttonType: Button.ButtonType?,
        override val autoSubmitCountdownText: String?,
        override val autoSubmitIntervalSeconds: Int?,
        val url: String?,
        override val hidden: JsonLogicBoolean? = null,
        override val disabled: JsonLogicBoolean? = null
    ) : BaseButtonAttributes

    companion object {
        const val type = "button_verify_with_persona"
    }
}
