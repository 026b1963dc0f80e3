/*
 * Reports a failed clock-in by dispatching the unavailable state carrying a one-time network or
 * server error payload.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.driver.availability.v2.state.AvailabilityStates
import com.garvotia.mvi.model.MviMessage

internal fun AvailabilityModel.dispatchClockInErrorStates(isNetwork: Boolean, restrictionType: String?) {
    val state =
        if (isNetwork) AvailabilityStates.AvailabilityResponse.CLOCK_IN_NETWORK_ERROR else AvailabilityStates.AvailabilityResponse.CLOCK_IN_SERVER_ERROR
    // A null restrictionType leaves that field null instead of packaging a payload.
    dispatchStates(getUnavailableState().copy(networkResponse = MviMessage.packageOneTimePayload(state), restrictionType = restrictionType?.let { MviMessage.packageOneTimePayload(it) }))
}
