/*
 * Lists pause-ineligibility reasons; PauseStateResponse holds the reason as a plain string.
 */
package com.garvotia.api.pause.models

enum class NotEligibleReason {
    RECENT_HOLD,
    CLOCK_IN_DURATION,
    ACTIVE_TRIP
}
