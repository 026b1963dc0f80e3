package com.garvotia.driver.maps.mapbox.v3

import android.os.Parcelable
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettings
import kotlinx.android.parcel.Parcelize

/**
 * What the navigation screen is started with: the waypoint to route to and the delivery it belongs
 * to. debugMapboxSettings is set only by the debug menu's Mapbox settings, for a made-up delivery.
 */
@Parcelize
data class NavigationOptions(
    val waypointLat: Double,
    val waypointLng: Double,
    val waypointAddress: String,
    val waypointAddressLine2: String?,
    val waypointId: String,
    val deliveryId: String,
    val waypointType: WaypointType,
    val debugMapboxSettings: DebugMapboxSettings? = null
) : Parcelable
