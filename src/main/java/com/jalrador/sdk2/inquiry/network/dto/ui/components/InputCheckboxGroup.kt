package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "input_checkbox_group" input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InputCheckboxGroup(
    override val name: String,
    override val attributes: Attributes?,
    val styles: InputCheckbox.InputCheckboxComponentStyle? = null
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
    class InputCheckboxComponentStyle(
        val fontFamily: AttributeStyles.InputCheckboxFontFamilyStyle?,
        val fontSize: AttributeStyles.InputCheckboxFontSizeStyle?,
        val fontWeight: AttributeStyles.InputCheckboxFontWeightStyle?,
        val letterSpacing: AttributeStyles.InputCheckboxLetterSpacingStyle?,
        val lineHeight: AttributeStyles.InputCheckboxLineHeightStyle?,
        val textColor: AttributeStyles.InputCheckboxTextColorStyle?,
        val textColorHighlight: AttributeStyles.TextBasedTextColorStyle?
    ) : Parcelable

    companion object {
        const val type = "input_checkbox_group"
    }
}
