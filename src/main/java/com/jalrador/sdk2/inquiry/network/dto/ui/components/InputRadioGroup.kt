package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "input_radio_group" input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputRadioGroup(
    override val name: String,
    override val attributes: Attributes?,
    val styles: InputRadioGroupComponentStyle?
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
    class InputRadioGroupComponentStyle(
        val margin: AttributeStyles.InputMarginStyle?,
        val fontFamily: AttributeStyles.InputRadioGroupFontFamilyStyle?,
        val fontSize: AttributeStyles.InputRadioGroupFontSizeStyle?,
        val fontWeight: AttributeStyles.InputRadioGroupFontWeightStyle?,
        val letterSpacing: AttributeStyles.InputRadioGroupLetterSpacingStyle?,
        val lineHeight: AttributeStyles.InputRadioGroupLineHeightStyle?,
        val textColor: AttributeStyles.InputRadioGroupTextColorStyle?
    ) : Parcelable

    companion object {
        const val type = "input_radio_group"
    }
}
