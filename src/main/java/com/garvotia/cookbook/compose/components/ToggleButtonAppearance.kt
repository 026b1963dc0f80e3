/*
 * Defines the colors and text decoration a toggle button draws with. Each color is returned as
 * Compose State and chosen from the selected and enabled flags, except the ripple, which depends
 * on enabled only.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

interface ToggleButtonAppearance {
    @Composable
    fun backgroundColor(selected: Boolean, enabled: Boolean): State<Color>
    @Composable
    fun contentColor(selected: Boolean, enabled: Boolean): State<Color>
    @Composable
    fun rippleColor(enabled: Boolean): State<Color>
    @Composable
    fun borderColor(selected: Boolean, enabled: Boolean): State<Color>
    /**
     * Defaults to no decoration, so implementers override it only when needed.
     */
    @Composable
    fun textDecoration(): TextDecoration = TextDecoration.None
}
