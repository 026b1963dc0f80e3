/*
 * Holds the dp scale the spacing sets read; the number in each name times 4dp gives its size, for
 * example cookbookSpacing1_5 is 6dp and cookbookSpacing24 is 96dp.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.unit.dp

object CookbookSpacingRawValues {

    val cookbookSpacing0 = 0.dp
    val cookbookSpacing1 = 4.dp
    val cookbookSpacing1_5 = 6.dp
    val cookbookSpacing2 = 8.dp
    val cookbookSpacing3 = 12.dp
    val cookbookSpacing4 = 16.dp
    val cookbookSpacing6 = 24.dp
    val cookbookSpacing8 = 32.dp
    val cookbookSpacing12 = 48.dp
    val cookbookSpacing16 = 64.dp
    val cookbookSpacing24 = 96.dp
}
