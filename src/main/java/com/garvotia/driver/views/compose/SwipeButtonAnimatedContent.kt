/*
 * Builds animated-visibility content lambdas for the success and error states; each one starts its
 * matching reset animation when it enters composition.
 */
package com.garvotia.driver.views.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@OptIn(ExperimentalMaterialApi::class)
internal fun SwipeButtonSuccessContent(
    animationDelay: Long,
    swipeableState: SwipeableState<Int>,
    setSwipeComplete: (Boolean) -> Unit,
    listener: SwipeListener
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LaunchedEffect(true) {
        // The key true never changes, so the effect starts once each time the content enters
        // composition and is cancelled if the content leaves before it ends.
        runSuccessAnimation(animationDelay, swipeableState, setSwipeComplete, listener)
    }
}

/**
 * Same as the success content, except that the listener is told the error animation ended.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun SwipeButtonErrorContent(
    animationDelay: Long,
    swipeableState: SwipeableState<Int>,
    setSwipeComplete: (Boolean) -> Unit,
    listener: SwipeListener
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LaunchedEffect(true) {
        runErrorAnimation(animationDelay, swipeableState, setSwipeComplete, listener)
    }
}
