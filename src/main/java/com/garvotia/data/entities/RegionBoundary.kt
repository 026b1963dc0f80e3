package com.garvotia.data.entities

/**
 * regionIsActive defaults to true, so callers that omit it get an active region.
 */
data class RegionBoundary(
    val id: Long,
    val boundaries: String,
    val driverId: String,
    val regionIsActive: Boolean = true,
    val marketHours: String?
)
