package com.alvotia.internal

internal class ChangedStateFilter(
    private val tracker: LocationTracker,
    private val onlyOnChange: Boolean,
) : (Any?) -> Any? {

    // When change checking is on, a snapshot passes only if it differs from the last acquired one.
    override fun invoke(p0: Any?): Any {
        val snapshot = p0 as SignalSnapshot?
        return if (this.onlyOnChange) {
            val previous = LocationTracker.acquire()
            !(previous != null && snapshot != null &&
                previous.timestamp == snapshot.timestamp &&
                previous.type == snapshot.type &&
                previous.strength == snapshot.strength &&
                previous.level == snapshot.level &&
                previous.quality == snapshot.quality &&
                previous.identifier == snapshot.identifier)
        } else
            true
    }
}
