/*
 * Converts stored position entities into the API's request position type by copying every field
 * one to one. The single-item and list versions repeat the same mapping, so a field added to
 * either type has to be added in both places.
 */
package com.garvotia.driver.driver.network

import com.garvotia.api.driver.models.request.location.Position

object PositionExtensions {

    @JvmStatic
    fun com.garvotia.data.entities.Position.toNetworkRequestPosition(): Position = Position(
            timestamp = timestamp,
            latitude = latitude,
            longitude = longitude,
            bearing = bearing,
            speed = speed,
            accuracy = accuracy,
            verticalAccuracy = verticalAccuracy,
            altitude = altitude,
            isMockProvider = isMockProvider
    )

    /**
     * Builds a new ArrayList in the input order; an empty input gives an empty list.
     */
    @JvmStatic
    fun List<com.garvotia.data.entities.Position>.toNetworkRequestPositionList(): List<Position> = ArrayList<Position>().apply {
        this@toNetworkRequestPositionList.forEach { position ->
            add(Position(
                    timestamp = position.timestamp,
                    latitude = position.latitude,
                    longitude = position.longitude,
                    bearing = position.bearing,
                    speed = position.speed,
                    accuracy = position.accuracy,
                    verticalAccuracy = position.verticalAccuracy,
                    altitude = position.altitude,
                    isMockProvider = position.isMockProvider
            ))
        }
    }
}
