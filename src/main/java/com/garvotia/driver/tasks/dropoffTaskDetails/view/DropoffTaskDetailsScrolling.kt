/*
 * Scrolls a screen to the position of its delivery step.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

/**
 * Scrolls down to the delivery step.
 */
internal suspend fun scrollToDeliveryStep(
    scrollState: ScrollState,
    deliveryStepPosition: MutableState<Int>
) {
    // Reads the stored offset when called and suspends until the animated scroll ends or is
    // cancelled.
    scrollState.animateScrollTo(deliveryStepPosition.value)
}
