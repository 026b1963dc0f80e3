/*
 * Bottom-sheet callback that resizes the bottom padding of the main scroll view as the footer
 * sheet moves, so content stays reachable above the sheet.
 */
package com.jalrador.sdk2.inquiry.ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Keeps the scroll content padded above the footer sheet while the sheet slides. */
internal class UiScreenRunnerFooterSheetCallback(
    val runner: UiScreenRunner,
    val behavior: BottomSheetBehavior<*>
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Padding is the peek height plus the share of travel shown. With a sheet scroll view height
     * of 600 and a peek of 200, travel is 400, and an offset of 0.5 adds 200, giving a bottom
     * padding of 400. Negative offsets, as the sheet hides, shrink the padding below the peek
     * height.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val binding = runner.binding
        val totalUnhiddenSheetTranslation =
            (binding.footerSheetScrollView.height - behavior.peekHeight).toFloat()
        val currentTranslation = totalUnhiddenSheetTranslation * slideOffset
        binding.nestedScroll.setPadding(
            binding.nestedScroll.paddingLeft,
            binding.nestedScroll.paddingTop,
            binding.nestedScroll.paddingRight,
            behavior.peekHeight + currentTranslation.toInt()
        )
    }

    /**
     * Only the slide position drives the padding; state changes are ignored.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
}
