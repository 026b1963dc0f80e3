package com.garvotia.driver.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A waypoint's coordinates, as geofences and the map read them
 */
@Parcelize
data class Location(
        val lat: Double,
        val lng: Double
) : Parcelable {

    constructor(location: com.garvotia.data.entities.Location) : this(location.lat, location.lng)
}
