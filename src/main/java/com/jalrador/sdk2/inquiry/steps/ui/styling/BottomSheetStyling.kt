/*
 * Styles a bottom sheet container from an optional step style. It tints the background with the
 * style color or the theme's surface color, places an optional background image behind every
 * child, and sets padding on a boundary view relative to padding the sheet already had. Finally it
 * swaps the background for a shape rounded only at the top. The image path needs the receiver to
 * be a ConstraintLayout.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.google.android.material.R
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx

import com.jalrador.sdk2.inquiry.shared.getColorFromAttr

internal fun ViewGroup.applyBottomSheetStyles(
  style: StepStyle?,
  // Apply styles to self by default.
  boundaryView: View = this,
  initialSheetPadding: Rect? = null
) {

  val cornerRadius: StyleElements.Size? = style?.modalBorderRadiusValue
  val resolvedBackgroundColor = style?.backgroundColorValue ?: this.context.getColorFromAttr(R.attr.colorSurface)

  // The tint is set before the background is replaced below, and it recolors that shape's white
  // fill, so the sheet shows the resolved color.
  this.backgroundTintList = ColorStateList.valueOf(resolvedBackgroundColor)

  val bgDrawable: Drawable? = style?.backgroundImageDrawable(context)
  bgDrawable?.let<Drawable, Unit> { drawable ->
    val backgroundImageView = children.filter { it is BackgroundImage }
    // An existing BackgroundImage child is reused, so calling this again swaps the drawable
    // instead of stacking images.
    if (backgroundImageView.any()) {
      backgroundImageView.first().setBackground(drawable)
    } else {
      val bgImageView = BackgroundImage(context).apply {
        background = drawable
      }

      // Index 0 draws the image behind every other child. Width and height 0 with all four edges
      // tied to this view's id stretches it over the whole sheet. The cast requires this view to
      // be a ConstraintLayout.
      addView(bgImageView, 0)
      val lp = bgImageView.layoutParams as ConstraintLayout.LayoutParams
      lp.width = 0
      lp.height = 0
      lp.startToStart = this.id
      lp.endToEnd = this.id
      lp.topToTop = this.id
      lp.bottomToBottom = this.id
      bgImageView.layoutParams = lp
    }
  }

  // Each side in the style is converted to pixels, then reduced by the matching initial padding.
  // For example, 16dp that converts to 32px, with an initial left padding of 8px, gives 24px.
  // Sides without a value keep this view's current padding.
  style?.modalPaddingValue?.let { paddingValues ->
    val leftPadding = paddingValues.left?.dp?.let {
      (it.dpToPx.toInt() - (initialSheetPadding?.left ?: 0))
    }
    val topPadding = paddingValues.top?.dp?.let {
      (it.dpToPx.toInt() - (initialSheetPadding?.top ?: 0))
    }
    val rightPadding = paddingValues.right?.dp?.let {
      (it.dpToPx.toInt() - (initialSheetPadding?.right ?: 0))
    }
    val bottomPadding = paddingValues.bottom?.dp?.let {
      (it.dpToPx.toInt() - (initialSheetPadding?.bottom ?: 0))
    }
    boundaryView.setPadding(
      leftPadding ?: paddingLeft,
      topPadding ?: paddingTop,
      rightPadding ?: paddingRight,
      bottomPadding ?: paddingBottom
    )
  }

  // A missing radius, or one that is not a DP size, falls back to 12dp.
  val dp = (cornerRadius as? StyleElements.DPSize)?.dp ?: 12.0
  background = GradientDrawable().apply {
    val drawableRadius = dp.dpToPx.toFloat()
    cornerRadii = floatArrayOf(
      drawableRadius,
      drawableRadius,
      drawableRadius,
      drawableRadius,

      // Bottom corners are square
      0f,
      0f,
      0f,
      0f,
    )
    setColor(ColorStateList.valueOf(Color.WHITE))
  }
}
