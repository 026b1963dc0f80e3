/*
 * Shares the bottom navigation bar height with composables, reading as zero dp when no value is
 * provided.
 */
package com.garvotia.driver

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp

public val LocalBottomNavHeight: ProvidableCompositionLocal<Dp> = compositionLocalOf { Dp(0f) }
