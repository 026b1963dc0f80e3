/*
 * Shared elevation steps of 0 to 4dp; overlay alpha rises from 0.02 at dimension_0 to about 0.092
 * at dimension_4.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.unit.dp

object CookbookDimensions{
    val dimension_0: CookbookDimension = CookbookDimension(0.dp)
    val dimension_1: CookbookDimension = CookbookDimension(1.dp)
    val dimension_2: CookbookDimension = CookbookDimension(2.dp)
    val dimension_3: CookbookDimension = CookbookDimension(3.dp)
    val dimension_4: CookbookDimension = CookbookDimension(4.dp)
}
