/*
 * Turns a clickable stack's style into view settings: margins and per-side padding on the layout,
 * plus one background for each state. getStyledBackground draws one rounded rectangle whose stroke
 * is as thick as the widest border side. It then shifts that rectangle outward on each side so
 * that narrower sides show less of the stroke. The style extension builds three such backgrounds,
 * for disabled, pressed and base, and the view's state picks among them.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.components.ClickableStack
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

internal fun applyMarginsAndPadding(
    layout: ConstraintLayout,
    style: ClickableStack.ClickableStackComponentStyle
) {

    // Margins change only when the style gives them.
    style.marginValue?.let {
        layout.setMargins(it)
    }

    style.paddingValue?.let {
        // Each side the style gives is converted from dp to whole pixels, and a side it leaves out
        // keeps the layout's current padding.
        layout.setPadding(
            it.left?.dp?.dpToPx?.toInt() ?: layout.paddingLeft,
            it.top?.dp?.dpToPx?.toInt() ?: layout.paddingTop,
            it.right?.dp?.dpToPx?.toInt() ?: layout.paddingRight,
            it.bottom?.dp?.dpToPx?.toInt() ?: layout.paddingBottom,
        )
    }
}

internal fun getStyledBackground(
    style: ClickableStack.ClickableStackComponentStyle,
    stackState: StackState,
): LayerDrawable {
    val normalShape = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }

    // These are the side widths in pixels, rounded up, and a missing side counts as 0.
    val outlineThicknessAll = style.borderWidthValue.let { borderWidth ->
        listOf(
            borderWidth?.top?.dp ?: 0.0,
            borderWidth?.bottom?.dp ?: 0.0,
            borderWidth?.left?.dp ?: 0.0,
            borderWidth?.right?.dp ?: 0.0,
        ).map { ceil(it.dpToPx).toInt() }
    }

    // GradientDrawable strokes all sides equally, so the widest side sets the stroke and the
    // insets below narrow the other sides.
    val outlineThickness = outlineThicknessAll.maxOf { it }

    // A missing border color for the state falls back to transparent.
    val color = when (stackState) {
        StackState.BASE -> style.baseBorderColorValue?.toInt() ?: Color.TRANSPARENT
        StackState.ACTIVE -> style.activeBorderColorValue?.toInt() ?: Color.TRANSPARENT
        StackState.DISABLED -> style.disabledBorderColorValue?.toInt() ?: Color.TRANSPARENT
    }
    normalShape.setStroke(outlineThickness, color)

    // All four corners get the same radius, given as eight values, two per corner.
    style.borderRadiusValue?.dp?.also {
        val radius = it.toDouble().dpToPx.toFloat()
        (normalShape.mutate() as GradientDrawable).cornerRadii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }

    val fillColor = when (stackState) {
        StackState.BASE -> style.baseBackgroundColorValue
        StackState.ACTIVE -> style.activeBackgroundColorValue
        StackState.DISABLED -> style.disabledBackgroundColorValue
    }

    fillColor?.apply {
        val color = toInt()
        // An empty state set matches every state, so the fill is this one color.
        normalShape.color =
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
    }

    return LayerDrawable(arrayOf<Drawable>(normalShape)).apply {
        // Each side's negative inset moves the amount by which the stroke exceeds that side's
        // width past the bounds. With 2px top and 6px left, the stroke is 6px, top is inset by -4,
        // leaving 2px inside, and left by 0. A side with no width is inset by the whole stroke, so
        // all of its stroke lies past the bounds.
        val top = style.borderWidthValue?.top?.dp?.let {
            outlineThickness - ceil(it.toDouble().dpToPx).toInt()
        } ?: outlineThickness

        val bottom = style.borderWidthValue?.bottom?.dp?.let {
            outlineThickness - ceil(it.toDouble().dpToPx).toInt()
        } ?: outlineThickness

        val left = style.borderWidthValue?.left?.dp?.let {
            outlineThickness - ceil(it.toDouble().dpToPx).toInt()
        } ?: outlineThickness

        val right = style.borderWidthValue?.right?.dp?.let {
            outlineThickness - ceil(it.toDouble().dpToPx).toInt()
        } ?: outlineThickness

        setLayerInset(0, -left, -top, -right, -bottom)
    }
}

/**
 * Styles a clickable stack: its margins and padding, and a background for each of its states
 * (disabled draws [StackState.DISABLED], pressed [StackState.ACTIVE], otherwise [StackState.BASE]).
 */
internal fun ConstraintLayout.style(style: ClickableStack.ClickableStackComponentStyle) {
    applyMarginsAndPadding(this, style)
    background = StateListDrawable().apply {
        // StateListDrawable uses the first matching entry, so disabled wins over pressed, and the
        // empty set, which matches everything, must be added last.
        addState(intArrayOf(-android.R.attr.state_enabled), getStyledBackground(style, StackState.DISABLED))
        addState(intArrayOf(android.R.attr.state_pressed), getStyledBackground(style, StackState.ACTIVE))
        addState(intArrayOf(), getStyledBackground(style, StackState.BASE))
    }
}
