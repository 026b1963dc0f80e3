package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.graphics.Color
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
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
    ) : Parcelable {
        // The values the stack's styling reads, taken from each attribute's "base"; colours parsed
        // from their "#RRGGBB" form.
        val alignmentValue: StyleElements.PositionType?
            get() = alignment?.base?.base

        val axisValue: StyleElements.Axis?
            get() = axis?.base?.base

        val baseBackgroundColorValue: Int?
            get() = backgroundColor?.base?.base?.let { Color.parseColor(it.value) }

        val activeBackgroundColorValue: Int?
            get() = backgroundColor?.base?.active?.let { Color.parseColor(it.value) }

        val disabledBackgroundColorValue: Int?
            get() = backgroundColor?.base?.disabled?.let { Color.parseColor(it.value) }

        val baseBorderColorValue: Int?
            get() = borderColor?.base?.base?.let { Color.parseColor(it.value) }

        val activeBorderColorValue: Int?
            get() = borderColor?.base?.active?.let { Color.parseColor(it.value) }

        val disabledBorderColorValue: Int?
            get() = borderColor?.base?.disabled?.let { Color.parseColor(it.value) }

        val borderRadiusValue: StyleElements.DPSize?
            get() = borderRadius?.base?.base as? StyleElements.DPSize

        val borderWidthValue: StyleElements.SizeSet?
            get() = borderWidth?.base?.base

        val childSizesValue: IntArray?
            get() = childSizes?.base?.base

        val gapValue: StyleElements.DPSize?
            get() = gap?.base?.base as? StyleElements.DPSize

        val marginValue: StyleElements.SizeSet?
            get() = margin?.base?.base

        val paddingValue: StyleElements.SizeSet?
            get() = padding?.base?.base
    }

    companion object {
        const val type = "clickable_stack"
    }
}
