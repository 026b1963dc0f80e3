/*
 * Waits for the delay, returns the swipe state to anchor 0, clears the completion flag, then
 * reports the end of the success animation.
 */
package com.garvotia.driver.views.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun runSuccessAnimation(
    animationDelay: Long,
    swipeableState: SwipeableState<Int>,
    setSwipeComplete: (Boolean) -> Unit,
    listener: SwipeListener
) {
    delay(animationDelay)
    // animateTo suspends until the state settles, so the next two calls run afterwards.
    swipeableState.animateTo(0)
    setSwipeComplete(false)
    listener.successAnimationComplete()
}
