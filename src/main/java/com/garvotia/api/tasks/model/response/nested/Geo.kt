/*
 * A latitude and longitude pair stored as two non-null Doubles.
 */
package com.garvotia.api.tasks.model.response.nested

data class Geo(
    val lat: Double,
    val lng: Double
)
