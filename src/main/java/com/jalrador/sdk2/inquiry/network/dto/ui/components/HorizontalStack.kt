package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Components laid out side by side (or stacked, by its axis).
 */
@JsonClass(generateAdapter = true)
@Parcelize
class HorizontalStack(
    override val name: String,
    override val attributes: Attributes?,
    val styles: HorizontalStackComponentStyle? = null
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val children: List<UiComponentConfig>?,
        val hidden: JsonLogicBoolean?
    ) : UiComponentAttributes

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackComponentStyle(
        val alignment: AttributeStyles.HorizontalStackAlignmentStyle?,
        val axis: AttributeStyles.HorizontalStackAxisStyle?,
        val backgroundColor: AttributeStyles.HorizontalStackBackgroundColorStyle?,
        val borderColor: AttributeStyles.HorizontalStackBorderColorStyle?,
        val borderRadius: AttributeStyles.HorizontalStackBorderRadiusStyle?,
        val borderWidth: AttributeStyles.HorizontalStackBorderWidthStyle?,
        val childSizes: AttributeStyles.HorizontalStackChildSizesStyle?,
        val margin: AttributeStyles.HorizontalStackMarginStyle?,
        val padding: AttributeStyles.HorizontalStackPaddingStyle?,
        val width: AttributeStyles.HorizontalStackWidthStyle?
    ) : Parcelable

    companion object {
        const val type = "horizontal_stack"
    }
}
