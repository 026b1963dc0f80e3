/*
 * Holds a fixed set of button colors plus a text decoration and serves them through
 * ButtonAppearance. Each color method picks the enabled or disabled value from its flag. It wraps
 * the choice in rememberUpdatedState, so the returned State holds the latest pick on each
 * recomposition.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

internal data class DefaultButtonAppearance(
    private val background: Color,
    private val content: Color,
    private val border: Color,
    private val ripple: Color,
    private val disabledBackground: Color = background,
    private val disabledContent: Color = content,
    private val disabledBorder: Color = border,
    private val textDecoration: TextDecoration = TextDecoration.None,
) : ButtonAppearance {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) background else disabledBackground)

    @Composable
    override fun borderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) border else disabledBorder)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) content else disabledContent)

    /**
     * Ripple color and text decoration do not depend on the enabled flag.
     */
    @Composable
    override fun rippleColor(): Color = ripple

    @Composable
    override fun textDecoration(): TextDecoration = textDecoration
}
