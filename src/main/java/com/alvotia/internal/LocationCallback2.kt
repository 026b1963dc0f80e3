package com.alvotia.internal

import android.location.Location

internal class LocationCallback2(
    private val source: LocationPipeline,
    private val listener: EventListener3,
) : (Location?) -> Unit {
    fun onLocation(location: Location?) {
        source.tryPost { deliverLocation(location, listener, source) }
    }

    override fun invoke(location: Location?) = onLocation(location)

    private companion object {
        fun deliverLocation(
            location: Location?,
            listener: EventListener3,
            source: LocationPipeline,
        ) {
            if (location == null) {
                listener.onEvent(null)
            } else {
                val providerStatus = source.timer.statusFor(location)
                listener.onEvent(source.retry.wrap(location to providerStatus))
            }
        }
    }
}
