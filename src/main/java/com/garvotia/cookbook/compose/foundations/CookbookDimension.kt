/*
 * Pairs an elevation with a derived overlay alpha; ordering compares elevations only.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.unit.Dp
import kotlin.math.ln

class CookbookDimension(
    val elevation: Dp
): Comparable<CookbookDimension>{
    val elevationOverlayAlpha: Float
    init {
        // Worked values: 0dp gives 0.02, 1dp about 0.051.
        elevationOverlayAlpha = (4.5f * ln(elevation.value + 1) + 2) / 100f
    }

    override fun compareTo(other: CookbookDimension) = elevation.compareTo(other = other.elevation)
}
