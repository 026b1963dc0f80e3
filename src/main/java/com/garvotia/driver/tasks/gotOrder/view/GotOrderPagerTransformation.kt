package com.garvotia.driver.tasks.gotOrder.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Transformation for the Got Order pages
 */
class GotOrderPagerTransformation : ViewPager2.PageTransformer {

    /**
     * pos is the page's offset from the current page in page widths. At pos 0.4, the scale is 0.6
     * and translationX is -0.1 × width.
     */
    override fun transformPage(page: View, pos: Float) {
        // Both are 0 before layout, so the pivot and translation are 0 then.
        val pageHeight = page.height.toFloat()
        val pageWidth = page.width.toFloat()

        // Effect #1
        // The page one position to the right shrinks to nothing.
        // Pages between the current one and the next become proportionally smaller as they move right.
        // If position is less than 0 (page to the left), leave it at full size (multiply by 1).
        val sizeScaleFactor = if (pos < 0) 1f else abs(1f - pos)
        // Make sure none of the pages ever becomes larger than their full size
        val finalSizeScaleFactor = min(sizeScaleFactor, 1f)
        page.run {
            scaleX = finalSizeScaleFactor
            scaleY = finalSizeScaleFactor
            // Scaling about the centre keeps a shrinking page centred in its slot instead of
            // collapsing toward a corner.
            pivotX = pageWidth * 0.5f
            pivotY = pageHeight * 0.5f
        }

        // Effect #2
        // Fraction of the page offset applied to pages on the right
        val min = 0.25f
        // If position is less than 0 (page to the left), shift it further left by its full offset
        // Otherwise slowly translate page at right to the left (backward in reading order)
        page.translationX = if (pos < 0) pageWidth * pos else -pageWidth * pos * min
    }
}
