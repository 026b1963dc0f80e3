package com.jalrador.sdk2.inquiry.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets the bottom sheet's peek and max height to the footer sheet's bottom and pads the
 * scroll content by the same amount.
 */
internal class UiScreenRunnerLambda30(
  val runner: UiScreenRunner,
  val behavior: BottomSheetBehavior<*>,
) : View.OnLayoutChangeListener {
  /**
   * This runs on every layout of the watched view. Peek height, max height and scroll bottom
   * padding all follow footerSheet's bottom. For example, a bottom of 480 gives a peek of 480 and
   * 480 px of padding. Left, top and right padding are kept.
   */
  override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    val height = runner.binding.footerSheet.bottom
    behavior.setPeekHeight(height)
    behavior.maxHeight = height
    runner.binding.nestedScroll.apply {
      setPadding(
        paddingLeft,
        runner.binding.nestedScroll.paddingTop,
        runner.binding.nestedScroll.paddingRight,
        height
      )
    }
  }
}
