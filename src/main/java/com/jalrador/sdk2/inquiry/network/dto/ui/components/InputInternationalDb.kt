package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputSelectComponentStyle
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "input_international_db" input: a country, an id type and the id number, each with its own label.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputInternationalDb(
    override val name: String,
    override val attributes: Attributes?,
    val styles: InputSelectComponentStyle?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val label: String?,
        val labelIdbCountry: String?,
        val labelIdbType: String?,
        val labelIdbValue: String?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?
    ) : UiComponentAttributes

    companion object {
        const val type = "input_international_db"
    }
}
