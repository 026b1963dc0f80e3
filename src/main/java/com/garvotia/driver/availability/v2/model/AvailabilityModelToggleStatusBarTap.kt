/*
 * Toggles availability: clocks out if clocked in, else runs clock-in validation.
 */
package com.garvotia.driver.availability.v2.model

internal suspend fun AvailabilityModel.toggleStatusBarTap() {
    if (clockedIn) {
        clockOut()
    } else {
        performClockInValidation()
    }
}
