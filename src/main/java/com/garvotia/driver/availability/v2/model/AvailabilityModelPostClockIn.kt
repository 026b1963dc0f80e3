/*
 * After a clock-in response, saves any next clock-in time, logs the update, notifies the legacy
 * bridge, then dispatches the success state.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.api.availability.model.ClockInResponse

internal suspend fun AvailabilityModel.postClockIn(response: ClockInResponse) {
    if (response.hasNextClockInTime()) {
        driverRepo.updateNextClockInTimestamp(response.getNextClockInTime().millis)
    }
    tracker.logAvailabilityUpdate(true)
    legacyAvailabilityUpdateBridge.onPostClockIn(response)

    dispatchSuccessfulClockInState()
}
