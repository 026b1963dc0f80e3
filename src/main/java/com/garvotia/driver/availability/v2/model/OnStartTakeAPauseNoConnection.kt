/*
 * Reports a take-a-pause start that failed without connectivity by dispatching the NO_CONNECTION
 * error state.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal suspend fun AvailabilityModel.onStartTakeAPauseNoConnection() {
    dispatchStates(
        getTakeAPauseErrorState(AvailabilityStates.PauseError.NO_CONNECTION)
    )
}
