package com.garvotia.driver.views.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag

/**
 * Prevents user clicks and touch events from being passed to underlying views.
 * The view takes up the full available width / height and prevents any touch events.
 *
 * @param modifier Modifier
 * @param isVisible controls enter / fadein and exit / fade out
 */
@Composable
fun FullScreenInteractionBlocker(
    modifier: Modifier = Modifier,
    isVisible: Boolean
) {
    // Remembered so the same source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The empty click handler consumes taps, and a null indication shows no ripple. Alpha 0
        // keeps it invisible, so touches are blocked only while it is shown.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                interactionSource,
                indication = null
            ) {}.alpha(0F).testTag("interactionBlocker"))
    }
}
