/*
 * Describes how a button looks: background, content and border colors as State keyed on whether it
 * is enabled, plus a ripple color and text decoration.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

interface ButtonAppearance {
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    /**
     * Only member with a body, so implementers may skip it and get no decoration.
     */
    @Composable
    fun textDecoration(): TextDecoration {
        return TextDecoration.None
    }

    @Composable
    fun contentColor(enabled: Boolean): State<Color>

    @Composable
    fun borderColor(enabled: Boolean): State<Color>

    @Composable
    fun rippleColor(): Color
}
