package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A stack of components that is tapped as one.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ClickableStack(
    override val name: String,
    override val attributes: Attributes?,
    val styles: ClickableStackComponentStyle?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val children: List<UiComponentConfig>?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackComponentStyle(
        val alignment: AttributeStyles.ClickableStackAlignmentStyle?,
        val axis: AttributeStyles.ClickableStackAxisStyle?,
        val backgroundColor: AttributeStyles.ClickableStackBackgroundColorStyle?,
        val borderColor: AttributeStyles.ClickableStackBorderColorStyle?,
        val borderRadius: AttributeStyles.ClickableStackBorderRadiusStyle?,
        val borderWidth: AttributeStyles.ClickableStackBorderWidthStyle?,
        val childSizes: AttributeStyles.ClickableStackChildSizesStyle?,
        val gap: AttributeStyles.ClickableStackGapStyle?,
        val margin: AttributeStyles.ClickableStackMarginStyle?,
        val padding: AttributeStyles.ClickableStackPaddingStyle?,
        val width: AttributeStyles.ClickableStackWidthStyle?
    ) : Parcelable

    companion object {
        const val type = "clickable_stack"
    }
}
