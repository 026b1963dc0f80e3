/*
 * Forwards each location result to the listener: null passes straight through, otherwise the
 * location is paired with the validator's info and wrapped by the processor's result factory.
 */
package com.alvotia.internal

import android.location.Location

internal class LocationResultHandler(
    val callback: EventListener3,
    val processor: LocationProvider2
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location == null) {
            callback.onEvent(null)
        } else {
            val validationResult = processor.locationValidator.toLocationInfo(location)
            val locationResult = processor.resultFactory.create(location to validationResult)
            callback.onEvent(locationResult)
        }
    }
}
