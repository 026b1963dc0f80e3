/*
 * Reports that the driver cannot start a pause by dispatching the NOT_ELIGIBLE error state.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates

internal suspend fun AvailabilityModel.onStartTakeAPauseNotEligible() {
    dispatchStates(
        getTakeAPauseErrorState(AvailabilityStates.PauseError.NOT_ELIGIBLE)
    )
}
