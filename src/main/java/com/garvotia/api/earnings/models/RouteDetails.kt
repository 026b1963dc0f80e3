/*
 * A typed map point with float latitude and longitude.
 */
package com.garvotia.api.earnings.models

data class RouteDetails(
    val type: String,
    val lat: Float,
    val lng: Float
)
