/*
 * Dispatches the take-a-pause error state with the generic error, same as
 * dispatchGenericPauseError.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal fun AvailabilityModel.dispatchGenericPauseErrorFromPause() {
    dispatchStates(getTakeAPauseErrorState(AvailabilityStates.PauseError.GENERIC_ERROR))
}
