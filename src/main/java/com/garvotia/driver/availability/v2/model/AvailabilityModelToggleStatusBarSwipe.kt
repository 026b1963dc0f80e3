package com.garvotia.driver.availability.v2.model

/**
 * Only right-when-clocked-out and left-when-clocked-in act; other swipes do nothing.
 */
internal suspend fun AvailabilityModel.toggleStatusBarSwipe(toRight: Boolean) {
    if (clockedIn) {
        if (toRight) {
            // don't do anything when to right and clocked in
        } else {
            clockOut()
        }
    } else {
        if (toRight) {
            performClockInValidation()
        } else {
            // don't do anything when to left and not clocked in
        }
    }
}
