package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "input_date" input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputDate(
    override val name: String,
    override val attributes: Attributes?,
    val styles: InputDateComponentStyle?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val label: String?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputDateComponentStyle(
        val backgroundColor: AttributeStyles.DateSelectBackgroundColorStyle?,
        val borderColor: AttributeStyles.DateSelectBorderColorStyle?,
        val borderRadius: AttributeStyles.DateSelectBorderRadiusStyle?,
        val borderWidth: AttributeStyles.DateSelectBorderWidthStyle?,
        val strokeColor: AttributeStyles.DateSelectStrokeColorStyle?,
        val textColor: AttributeStyles.DateSelectTextColorStyle?
    ) : Parcelable

    companion object {
        const val type = "input_date"
    }
}
