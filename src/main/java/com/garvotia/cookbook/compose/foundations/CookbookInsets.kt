/*
 * Holds twelve paddings in three families, square, squish and section, at four sizes each;
 * cookbookInsetsPhone and cookbookInsetsTablet fill it with different section values.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.layout.PaddingValues

class CookbookInsets(
    val square_xs: PaddingValues,
    val square_sm: PaddingValues,
    val square_md: PaddingValues,
    val square_lg: PaddingValues,
    val squish_xs: PaddingValues,
    val squish_sm: PaddingValues,
    val squish_md: PaddingValues,
    val squish_lg: PaddingValues,
    val section_xs: PaddingValues,
    val section_sm: PaddingValues,
    val section_md: PaddingValues,
    val section_lg: PaddingValues
)
