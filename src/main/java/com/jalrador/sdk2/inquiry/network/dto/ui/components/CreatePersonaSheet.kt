package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCreatePersonaComponentStyle
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "button_create_persona" button.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CreatePersonaSheet(
    override val name: String,
    override val attributes: BasicButtonAttributes?,
    override val styles: ButtonCreatePersonaComponentStyle?
) : Button {
    companion object {
        const val type = "button_create_persona"
    }
}
