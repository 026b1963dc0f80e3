/*
 * Maps a toggle icon button's checked and enabled flags to colors for ToggleButtonAppearance. Only
 * the content color depends on the flags; background and ripple stay fixed, and the border is
 * always Color.Unspecified.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.components.ToggleButtonAppearance

internal data class DefaultToggleIconButtonAppearance(
    private val background: Color,
    private val contentChecked: Color,
    private val contentUnchecked: Color,
    private val disabledContentChecked: Color,
    private val disabledContentUnchecked: Color,
    private val ripple: Color,
) : ToggleButtonAppearance {
    @Composable
    override fun backgroundColor(checked: Boolean, enabled: Boolean) =
        rememberUpdatedState(background)

    @Composable
    override fun borderColor(checked: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(Color.Unspecified)

    /**
     * Enabled chooses between the two normal content colors by checked, and disabled chooses
     * between the two disabled ones, so checked=true with enabled=false gives
     * disabledContentChecked.
     */
    @Composable
    override fun contentColor(checked: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (checked) contentChecked else contentUnchecked
            } else {
                if (checked) disabledContentChecked else disabledContentUnchecked
            }
        )

    @Composable
    override fun rippleColor(enabled: Boolean) = rememberUpdatedState(ripple)
}
