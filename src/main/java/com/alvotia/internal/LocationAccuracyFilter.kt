package com.alvotia.internal

class LocationAccuracyFilter(
    private val receiver: LocationTracker
) : Function1<SignalSnapshot, Boolean> {
    override fun invoke(location: SignalSnapshot): Boolean {
        return location.accuracy <= LocationTracker.MAX_ACCURACY_METERS
    }
}
