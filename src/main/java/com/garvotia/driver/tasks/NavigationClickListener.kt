/*
 * Callback that receives a destination's coordinates, name, street address, city, zipcode and
 * WaypointType.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.model.WaypointType

interface NavigationClickListener {

    fun onNavigateTo(
        latitude: Double,
        longitude: Double,
        locationName: String,
        streetAddress: String,
        city: String,
        zipcode: String,
        type: WaypointType
    )
}
