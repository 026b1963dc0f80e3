/*
 * Builds and dispatches the GENERIC_ERROR take-a-pause error state, exactly as
 * onStartTakeAPauseGenericError does.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal suspend fun AvailabilityModel.onStartTakeAPauseGenericErrorAgain() {
    dispatchStates(
        getTakeAPauseErrorState(AvailabilityStates.PauseError.GENERIC_ERROR)
    )
}
