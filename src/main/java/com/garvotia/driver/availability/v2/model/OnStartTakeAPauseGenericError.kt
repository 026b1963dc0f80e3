/*
 * Reports a failed take-a-pause start by building the GENERIC_ERROR pause error state and
 * dispatching it.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal suspend fun AvailabilityModel.onStartTakeAPauseGenericError() {
    dispatchStates(
        getTakeAPauseErrorState(AvailabilityStates.PauseError.GENERIC_ERROR)
    )
}
