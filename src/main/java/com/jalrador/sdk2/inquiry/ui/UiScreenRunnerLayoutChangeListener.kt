/*
 * Handles layout changes for several views in one listener: classId picks the branch, and three
 * untyped arguments are cast per branch. Branch 0 keeps a bottom sheet's peek height in line with
 * a view inside the footer's scroll view, and pads the nested scroll content to match. The other
 * branches recolor a TextInputLayout's hint or placeholder text according to whether it has an
 * error. Because this runs on each layout pass, the colors follow any error set since the last
 * layout.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

internal class UiScreenRunnerLayoutChangeListener(
  val first: Any,
  val second: Any,
  val third: Any,
  val classId: Int,
) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    v: View?,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
  ) {

    when (classId) {
      // Inquiry layout change event
      0 -> {
        val runner = first as UiScreenRunner
        val view = second as View
        val behavior = third as BottomSheetBehavior<*>
        val footerSheet = runner.binding.footerSheet
        // The sheet's maximum height is the footer sheet's bottom edge in its parent's
        // coordinates.
        val maxViewHeightInPx = footerSheet.bottom

        val viewRect = Rect()
        // The drawing rect starts in the view's own coordinates and is then moved into the scroll
        // view's space, so its top becomes the new peek height.
        view.getDrawingRect(viewRect)
        runner.binding.footerSheetScrollView.offsetDescendantRectToMyCoords(view, viewRect)

        // Collapse the footer sheet down to the top of the view.
        val oldPeekHeight = behavior.peekHeight
        behavior.peekHeight = viewRect.top
        // Padding changes only when the peek height changes, which avoids repeating the same
        // padding update on every layout pass.
        if (oldPeekHeight != behavior.peekHeight) {
          // Pad the scrolling content by the new peek height.
          runner.binding.nestedScroll.setPadding(
            runner.binding.nestedScroll.paddingLeft,
            runner.binding.nestedScroll.paddingTop,
            runner.binding.nestedScroll.paddingRight,
            behavior.peekHeight,
          )
        }

        behavior.setMaxHeight(maxViewHeightInPx)
      }
      // Edit text change event
      1 -> {
        val textInputLayout = first as TextInputLayout
        val error = textInputLayout.error
        val errorColor = second as ColorStateList
        val defaultTextColor: ColorStateList = third as ColorStateList

        // A non-null, non-empty error selects the error color. A null or empty error restores the
        // default.
        if (error.isNullOrEmpty().not()) {
          textInputLayout.defaultHintTextColor = errorColor
        } else {
          textInputLayout.defaultHintTextColor = defaultTextColor
        }
      }
      // This matches branch 1 but colors the placeholder text instead of the hint.
      2 -> {
        val textInputLayout = first as TextInputLayout
        val error = textInputLayout.error
        val errorColor = second as ColorStateList
        val defaultTextColor: ColorStateList = third as ColorStateList

        if (error.isNullOrEmpty().not()) {
          textInputLayout.placeholderTextColor = errorColor
        } else {
          textInputLayout.placeholderTextColor = defaultTextColor
        }
      }
      // This is the same as branch 1 and sets the hint color.
      3 -> {
        val textInputLayout = first as TextInputLayout
        val error = textInputLayout.error
        val errorColor = second as ColorStateList
        val defaultTextColor: ColorStateList = third as ColorStateList

        if (error.isNullOrEmpty().not()) {
          textInputLayout.defaultHintTextColor = errorColor
        } else {
          textInputLayout.defaultHintTextColor = defaultTextColor
        }
      }
      else -> {
        // Any other classId gets the same placeholder coloring as branch 2.
        val textInputLayout = first as TextInputLayout
        val error = textInputLayout.error
        val errorColor = second as ColorStateList
        val defaultTextColor: ColorStateList = third as ColorStateList

        if (error.isNullOrEmpty().not()) {
          textInputLayout.placeholderTextColor = errorColor
        } else {
          textInputLayout.placeholderTextColor = defaultTextColor
        }
      }
    }
  }
}
