package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * All valid descriptions of a line's size that are supported by Cookbook.
 *
 * @property HAIRLINE is a 1dp line.
 * @property MEDIUM is a 2dp line.
 * @property THICK is a 4dp line.
 */
enum class LineSize(val thickness: Dp) {
    /**
     * Thickness is in density-independent pixels; THICK is four times HAIRLINE.
     */
    HAIRLINE(1.dp), MEDIUM(2.dp), THICK(4.dp)
}
