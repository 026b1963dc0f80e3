/*
 * Holds fixed colors for an icon button and serves them through ButtonAppearance, picking the
 * enabled or disabled color on each call and wrapping it in State via rememberUpdatedState.
 * Disabled colors default to their enabled counterparts, so leaving them out makes a disabled
 * button look the same as an enabled one.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.components.ButtonAppearance

internal data class DefaultIconButtonAppearance(
    private val background: Color,
    private val content: Color,
    private val border: Color,
    private val ripple: Color,
    private val disabledBackground: Color = background,
    private val disabledContent: Color = content,
    private val disabledBorder: Color = border,
) : ButtonAppearance {
    @Composable
    override fun backgroundColor(enabled: Boolean) =
        rememberUpdatedState(if (enabled) background else disabledBackground)

    @Composable
    override fun borderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) border else disabledBorder)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) content else disabledContent)

    /**
     * The ripple ignores enabled state and is a plain Color rather than State.
     */
    @Composable
    override fun rippleColor(): Color = ripple
}
