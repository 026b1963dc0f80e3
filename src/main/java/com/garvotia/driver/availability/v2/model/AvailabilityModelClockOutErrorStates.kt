/*
 * Reports a failed clock-out by dispatching the available state with a one-time payload: the
 * network error when isNetwork is true, else the server error.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates
import com.garvotia.mvi.model.MviMessage

internal fun AvailabilityModel.dispatchClockOutErrorStates(isNetwork: Boolean) {
    val state = if (isNetwork) {
        AvailabilityStates.AvailabilityResponse.CLOCK_OUT_NETWORK_ERROR
    } else {
        AvailabilityStates.AvailabilityResponse.CLOCK_OUT_SERVER_ERROR
    }
    dispatchStates(getAvailableState().copy(networkResponse = MviMessage.packageOneTimePayload(state)))
}
