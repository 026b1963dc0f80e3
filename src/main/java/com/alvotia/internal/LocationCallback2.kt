/*
 * Receives possibly null locations and forwards them to an EventListener3 inside a task posted
 * through AsyncRunner.tryPost on the source. A null location is passed on as null; otherwise the
 * location is paired with status info from source.timer and wrapped by source.retry.create.
 */
package com.alvotia.internal

import android.location.Location

internal class LocationCallback2(
    private val source: FusedLocationSource,
    private val listener: EventListener3,
) : (Location?) -> Unit {
    fun onLocation(location: Location?) {
        AsyncRunner.tryPost(source) { deliverLocation(location, listener, source) }
    }

    override fun invoke(location: Location?) = onLocation(location)

    private companion object {
        fun deliverLocation(
            location: Location?,
            listener: EventListener3,
            source: FusedLocationSource,
        ) {
            if (location == null) {
                listener.onEvent(null)
            } else {
                val providerStatus = source.timer.toLocationInfo(location)
                listener.onEvent(source.retry.create(location to providerStatus))
            }
        }
    }
}
