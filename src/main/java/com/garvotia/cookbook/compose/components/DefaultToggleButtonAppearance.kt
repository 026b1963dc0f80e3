/*
 * Supplies toggle-button colors through ToggleButtonAppearance, picked by two flags, toggled and
 * enabled. Background, border and content each choose among four values: enabled picks the active
 * or disabled pair, then toggled picks On or Off within it. Each result is wrapped in
 * rememberUpdatedState, so the State holds the current choice on every recomposition.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

internal data class DefaultToggleButtonAppearance(
    private val backgroundOn: Color,
    private val backgroundOff: Color,
    private val contentOn: Color,
    private val contentOff: Color,
    private val borderOn: Color,
    private val borderOff: Color,
    private val rippleOn: Color,
    private val rippleOff: Color,
    private val disabledBackgroundOn: Color,
    private val disabledBackgroundOff: Color,
    private val disabledContentOn: Color,
    private val disabledContentOff: Color,
    private val disabledBorderOn: Color,
    private val disabledBorderOff: Color,
    private val textDecoration: TextDecoration,
) : ToggleButtonAppearance {

    @Composable
    override fun backgroundColor(toggled: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (toggled) backgroundOn else backgroundOff
            } else {
                // For example, toggled=true with enabled=false yields disabledBackgroundOn, and
                // backgroundOn is not used.
                if (toggled) disabledBackgroundOn else disabledBackgroundOff
            }
        )

    @Composable
    override fun borderColor(toggled: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (toggled) borderOn else borderOff
            } else {
                if (toggled) disabledBorderOn else disabledBorderOff
            }
        )

    @Composable
    override fun contentColor(toggled: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (toggled) contentOn else contentOff
            } else {
                if (toggled) disabledContentOn else disabledContentOff
            }
        )

    /**
     * Despite the On/Off names, this flag is enabled, not toggled: enabled gives rippleOn and
     * disabled gives rippleOff, whatever the toggle state.
     */
    @Composable
    override fun rippleColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) rippleOn else rippleOff)

    @Composable
    override fun textDecoration(): TextDecoration = textDecoration
}
