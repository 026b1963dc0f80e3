/*
 * Pairs one text step's font size with its line height.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.unit.TextUnit

data class TypeSize(
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
)
