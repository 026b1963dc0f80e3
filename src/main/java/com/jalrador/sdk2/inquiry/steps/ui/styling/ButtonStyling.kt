/*
 * Applies a button style to a Button and, when there is one, to its ButtonWithLoadingIndicator
 * wrapper. Styling waits until the button has been laid out, because width capping reads measured
 * sizes. Text, border and background colors each become state lists keyed on activated, disabled
 * and default. Width, height and justification go on the wrapper's layout params when the button
 * sits inside one, so the spinner and button are sized and placed together.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.BaseButtonComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.shared.ui.ButtonWithLoadingIndicator
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins

import com.jalrador.sdk2.inquiry.shared.addOneShotPreDrawListenerAndDiscardFrame

/**
 * The spinner takes the active text color. A state list with one empty state set matches every
 * state, so the color applies in every state.
 */
internal fun ButtonWithLoadingIndicator.style(styles: BaseButtonComponentStyle) {
  button.style(styles)
  styles.activeTextColorValue?.toInt()?.let { activeTextColor ->
    progressBar.indeterminateTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(activeTextColor))
  }
}

/**
 * A button that is not yet laid out has no measured sizes yet. Styling is therefore deferred to a
 * one-shot pre-draw callback.
 */
internal fun Button.style(style: BaseButtonComponentStyle, shouldPropagateChanges: Boolean = true) {
  if (isLaidOut) {
    applyStyles(style, this, shouldPropagateChanges)
    return
  }
  addOneShotPreDrawListenerAndDiscardFrame {
    applyStyles(style, this, shouldPropagateChanges)
  }
}

private fun applyStyles(
  style: BaseButtonComponentStyle,
  button: Button,
  shouldPropagateChanges: Boolean
) {
  val parent = button.parent
  // Size and position changes target this view, which is the wrapper when there is one, so the
  // button and its spinner share one box.
  val boundaryView = if (parent is ButtonWithLoadingIndicator) {
    parent
  } else {
    button
  }

  // A state list picks its first matching entry. Activated is checked before disabled, and the
  // empty set comes last as the default, so an activated button that is also disabled shows the
  // active color. Missing active or disabled colors fall back to the base color.
  style.baseTextColorValue?.toInt()?.let { baseTextColor ->
    val resolvedActiveTextColor = style.activeTextColorValue?.toInt() ?: baseTextColor
    val resolvedDisabledTextColor = style.disabledTextColorValue?.toInt() ?: baseTextColor
    button.setTextColor(
      ColorStateList(
        arrayOf(
          intArrayOf(android.R.attr.state_activated),
          intArrayOf(-android.R.attr.state_enabled),
          intArrayOf(),
        ),
        intArrayOf(
          resolvedActiveTextColor,
          resolvedDisabledTextColor,
          baseTextColor,
        ),
      ),
    )
  }
  style.fontSizeValue?.let { fontSize ->
    button.textSize = fontSize.toFloat()
  }
  // The style gives spacing in absolute units, and letterSpacing is in ems. For example, 2 divided
  // by a 20px text size gives 0.1.
  style.letterSpacingValue?.let { letterSpacing ->
    // Button letterSpacing is scaled by font size.
    button.letterSpacing = (letterSpacing.toDouble() / button.textSize).toFloat()
  }

  val fontName = style.fontNameValue
  val fontWeight = style.fontWeightValue ?: StyleElements.FontWeight.NORMAL
  button.setTypeface(fontName, fontWeight)
  // lineHeight needs API 28. On older versions the style's line height is ignored.
  style.lineHeightValue?.toDouble()?.let { lineHeight ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      button.lineHeight = lineHeight.dpToPx.toInt()
    }
  }

  val bgDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE

    // With no border width the stroke is 0px. With no border colors the border is transparent.
    val strokeWidth = style.borderWidthValue?.let { borderWidth ->
      borderWidth.toDouble().dpToPx.toInt()
    } ?: 0
    val baseBorderColor = style.baseBorderColorValue ?: Color.TRANSPARENT
    val activeBorderColor = style.activeBorderColorValue ?: baseBorderColor
    val disabledBorderColor = style.disabledBorderColorValue ?: baseBorderColor
    setStroke(
      strokeWidth,
      ColorStateList(
        arrayOf(
          intArrayOf(android.R.attr.state_activated),
          intArrayOf(-android.R.attr.state_enabled),
          intArrayOf(),
        ),
        intArrayOf(
          activeBorderColor,
          disabledBorderColor,
          baseBorderColor,
        ),
      ),
    )

    style.borderRadiusValue?.let { borderRadius ->
      val drawableRadius = borderRadius.toDouble().dpToPx.toFloat()
      (mutate() as GradientDrawable).cornerRadii = floatArrayOf(
        drawableRadius, drawableRadius, // top left
        drawableRadius, drawableRadius, // top right
        drawableRadius, drawableRadius, // bottom right
        drawableRadius, drawableRadius, // bottom left
      )
    }

    // A fill is set only when a base background color exists. Active and disabled fall back to
    // that color.
    style.baseBackgroundColorValue?.let { baseBackgroundColor ->
      val activeBackgroundColor = style.activeBackgroundColorValue ?: baseBackgroundColor
      val disabledBackgroundColor = style.disabledBackgroundColorValue ?: baseBackgroundColor
      val backgroundColor = ColorStateList(
        arrayOf(
          intArrayOf(android.R.attr.state_activated),
          intArrayOf(-android.R.attr.state_enabled),
          intArrayOf(),
        ),
        intArrayOf(
          activeBackgroundColor,
          disabledBackgroundColor,
          baseBackgroundColor,
        ),
      )
      setColor(
        ColorStateList(
          arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
          ),
          intArrayOf(
            activeBackgroundColor,
            disabledBackgroundColor,
            baseBackgroundColor,
          ),
        ),
      )
    }
  }
  button.background = bgDrawable
  // Clearing the tint keeps the theme from recoloring the drawable. Removing the elevation and the
  // state list animator removes the shadow and its press animation.
  button.backgroundTintList = null
  button.elevation = 0f
  button.stateListAnimator = null
  button.isAllCaps = false
  // The same margin values become the spinner's padding, so the spinner lines up with the inset
  // button. Sides without a value keep the current padding.
  style.marginValue?.let { margin ->
    button.setMargins(margin)
    if (boundaryView is ButtonWithLoadingIndicator) {
      boundaryView.progressBar.setPadding(
        margin.left?.dp?.let { it.dpToPx.toInt() } ?: boundaryView.progressBar.paddingLeft,
        margin.top?.dp?.let { it.dpToPx.toInt() } ?: boundaryView.progressBar.paddingTop,
        margin.right?.dp?.let { it.dpToPx.toInt() } ?: boundaryView.progressBar.paddingRight,
        margin.bottom?.dp?.let { it.dpToPx.toInt() } ?: boundaryView.progressBar.paddingBottom
      )
    }
  }
  style.paddingValue?.let { padding ->
    button.setPadding(
      padding.left?.dp?.let { it.dpToPx.toInt() } ?: button.paddingLeft,
      padding.top?.dp?.let { it.dpToPx.toInt() } ?: button.paddingTop,
      padding.right?.dp?.let { it.dpToPx.toInt() } ?: button.paddingRight,
      padding.bottom?.dp?.let { it.dpToPx.toInt() } ?: button.paddingBottom,
    )
  }
  // With no ViewGroup parent, the cap falls back to the boundary view's own measured width.
  val parentWidth = (boundaryView.parent as? ViewGroup)?.measuredWidth ?: boundaryView.measuredWidth
  val lp = boundaryView.layoutParams as ViewGroup.LayoutParams
  // shouldPropagateChanges set to false leaves width and height untouched.
  style.widthValue?.toDouble()?.let { width ->
    if (shouldPropagateChanges) {
      // Capped at the parent's measured width. For example, 400dp at density 3 is 1200px,
      // which becomes 1080 in a 1080px-wide parent.
      lp.width = width.dpToPx
        .toInt()
        .coerceAtMost(parentWidth)
    }
  }
  style.heightValue?.toDouble()?.let { height ->
    if (shouldPropagateChanges) {
      lp.height = height.dpToPx
        .toInt()
    }
  }

  // The wrapper's height grows by the button's vertical margins, so the button keeps the requested
  // height inside it. For example, 48dp at density 3 is 144px, and with 8px top and 8px bottom
  // margins this gives 160px.
  if (boundaryView is ButtonWithLoadingIndicator && style.heightValue != null && shouldPropagateChanges) {
    lp.height = lp.height +
      ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
      ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
  }

  val justifyContent = style.justificationValue
  // Justification maps to horizontal bias: start is 0, center is 0.5 and end is 1. It only applies
  // when the boundary view's params are ConstraintLayout params.
  if (lp is ConstraintLayout.LayoutParams && justifyContent != null) {
    lp.horizontalBias = when (justifyContent) {
      StyleElements.PositionType.CENTER -> 0.5.toFloat()
      StyleElements.PositionType.END -> 1.0.toFloat()
      StyleElements.PositionType.START -> 0.0.toFloat()
    }
  }
  // The params are set back on the view so that the width, height and bias changes take effect.
  boundaryView.layoutParams = lp
}
