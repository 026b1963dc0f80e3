/*
 * Wraps the cookbook button so each click first reports an analytics event under the given
 * identifier and then runs the caller's handler. A null size falls back to the default size, and
 * the other arguments pass through unchanged.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garvotia.analytics.util.GlobalAnalyticsUtil
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults

@Composable
fun LocalCookbookButton(
    onClick: () -> Unit,
    buttonIdentifier: String,
    modifier: Modifier = Modifier,
    size: ButtonSize? = CookbookButtonDefaults.defaultSize,
    appearance: ButtonAppearance = CookbookButtonDefaults.primaryColors(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The wrapping click lambda is remembered with the identifier and the handler as keys, so it
    // is rebuilt only when either changes.
    CookbookButton(
        modifier = modifier,
        size = size ?: CookbookButtonDefaults.defaultSize,
        appearance = appearance,
        enabled = enabled,
        interactionSource = interactionSource,
        content = content,
        onClick =
            remember(buttonIdentifier, onClick) {
                {
                    // The event is sent before onClick, so it is recorded even if the handler
                    // throws.
                    GlobalAnalyticsUtil.sendButtonClick(id = buttonIdentifier)
                    onClick()
                }
            },
    )
}
