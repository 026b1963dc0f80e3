/*
 * Dispatches the model's available state unchanged, with no added payload.
 */
package com.garvotia.driver.availability.v2.model

internal fun AvailabilityModel.dispatchAvailableState() {
    dispatchStates(getAvailableState())
}
