/*
 * Applies server-supplied styling to image views: Lottie animations get color replacements,
 * margins, size and horizontal alignment, while plain ImageViews get margins, size and alignment
 * from a remote image component. The public Lottie entry point styles the view at once if it is
 * already laid out, and otherwise waits for a pre-draw callback. Alignment is done by setting the
 * horizontal bias on ConstraintLayout params; any other params type keeps its position.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvotia.driver.R
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.LocalImageComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView
import com.jalrador.sdk2.inquiry.steps.ui.view.applyHeight
import com.jalrador.sdk2.inquiry.steps.ui.view.applyWidth
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import com.jalrador.sdk2.inquiry.shared.addOneShotPreDrawListenerAndDiscardFrame
import com.jalrador.sdk2.inquiry.shared.boolFromAttr

internal fun ThemeableLottieAnimationView.applyStyle(
    style: LocalImageComponentStyle?,
    originalStrokeColors: Array<String>,
    originalFillColors: Array<String>,
    originalBackgroundColors: Array<String>,
) {
    // When the view is already laid out, styling runs synchronously and no listener is registered.
    if (isLaidOut) {
        applyStyles(style, originalStrokeColors, originalFillColors, originalBackgroundColors)
    } else {
        // Defer styling until the view has been laid out.
        addOneShotPreDrawListenerAndDiscardFrame {
            applyStyles(style, originalStrokeColors, originalFillColors, originalBackgroundColors)
        }
    }
}

private fun ThemeableLottieAnimationView.applyStyles(
    style: LocalImageComponentStyle?,
    originalStrokeColors: Array<String>,
    originalFillColors: Array<String>,
    originalBackgroundColors: Array<String>,
) {
    // A null style, or a null color inside it, leaves that color group unreplaced.
    replaceColors(
        style?.strokeColorValue,
        style?.fillColorValue,
        style?.backgroundColorValue,
        originalStrokeColors,
        originalFillColors,
        originalBackgroundColors,
    )

    style?.marginValue?.let { setMargins(it) }

    applyWidth(style?.widthValue)
    applyHeight(style?.heightValue)

    val layoutParams = this.layoutParams
    // Position maps to bias, for example END gives 1, which pushes the view fully toward its end
    // constraint.
    style?.justify?.base?.base?.let { position ->
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.horizontalBias = when (position) {
                StyleElements.PositionType.START -> 0F
                StyleElements.PositionType.CENTER -> 0.5F
                StyleElements.PositionType.END -> 1F
            }
        }
    }
    // Assigning the params back through the setter makes the view request layout, so the changed
    // bias takes effect.
    this.layoutParams = layoutParams
}

/**
 * Mirrors the Lottie version but reads margin, size and justification straight from the remote
 * image component and does no color replacement.
 */
internal fun ImageView.applyStyles(component: RemoteImage) {
    component.margin?.let { setMargins(it) }

    applyWidth(component.width)
    applyHeight(component.height)

    val layoutParams = this.layoutParams
    component.justification.let { position ->
        if (position != null) {
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.horizontalBias = when (position) {
                    StyleElements.PositionType.START -> 0F
                    StyleElements.PositionType.CENTER -> 0.5F
                    StyleElements.PositionType.END -> 1F
                }
            }
        } else {
            // With no justification, a theme boolean picks the bias: 0.5 to center or 0 for start.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val centerAlign = context.boolFromAttr(R.attr.personaCenterAlignRemoteAsset)
                layoutParams.horizontalBias = if (centerAlign) {
                    0.5F
                } else {
                    0F
                }
            }
        }
    }
    this.layoutParams = layoutParams
}

/**
 * For each group whose target is non-null, every original color string is parsed and mapped to
 * that one target. For example, fill originals of red and green with a blue fill both become blue.
 * An empty array adds nothing, and an unparseable string makes Color.parseColor throw
 * IllegalArgumentException.
 */
internal fun ThemeableLottieAnimationView.replaceColors(
    strokeColor: Int?,
    fillColor: Int?,
    backgroundColor: Int?,
    originalStrokeColors: Array<String>,
    originalFillColors: Array<String>,
    originalBackgroundColors: Array<String>,
) {
    if (strokeColor != null) {
        originalStrokeColors.forEach { originalStrokeColor ->
            addColorReplacement(
                Color.parseColor(originalStrokeColor),
                strokeColor,
            )
        }
    }
    if (fillColor != null) {
        originalFillColors.forEach { originalFillColor ->
            addColorReplacement(
                Color.parseColor(originalFillColor),
                fillColor,
            )
        }
    }
    if (backgroundColor != null) {
        originalBackgroundColors.forEach { originalBackgroundColor ->
            addColorReplacement(
                Color.parseColor(originalBackgroundColor),
                backgroundColor,
            )
        }
    }
}
