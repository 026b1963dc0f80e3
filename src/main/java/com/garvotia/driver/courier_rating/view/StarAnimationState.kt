package com.garvotia.driver.courier_rating.view

/**
 * Private, so only code in this file can refer to it.
 */
private enum class StarAnimationState {
    IDLE,
    EXPANDED,
    SETTLED
}
