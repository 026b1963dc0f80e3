/*
 * Dispatches the take-a-pause error state carrying the generic pause error code.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal fun AvailabilityModel.dispatchGenericPauseError() {
    dispatchStates(getTakeAPauseErrorState(AvailabilityStates.PauseError.GENERIC_ERROR))
}
