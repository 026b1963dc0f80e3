/*
 * One typed latitude/longitude point from EngagementDetails' route JSON.
 */
package com.garvotia.data.entities.embedded

data class RouteDetail(
        val type: String,
        val lat: Float,
        val lng: Float)
