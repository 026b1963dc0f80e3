package com.garvotia.data.entities

/**
 * Equality and hashing cover all three properties, including both timestamps.
 */
data class Arrival(
    val geofenceId: String,
    val enterTimestamp: Long,
    val dwellTimestamp: Long
) {
    override fun toString(): String =
        "Arrival(geofenceId=$geofenceId, enterTimestamp=$enterTimestamp, dwellTimestamp=$dwellTimestamp)"
}
