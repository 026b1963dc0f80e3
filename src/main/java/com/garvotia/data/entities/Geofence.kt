package com.garvotia.data.entities

/**
 * A plain data holder whose equality and hashCode compare all four fields.
 */
data class Geofence(
        val id: String,
        val createTimestamp: Long,
        val radius: Float,
        val dwellTime: Int
)
