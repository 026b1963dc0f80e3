/*
 * Describes a map for the debug map sandbox. It is created with a listener for readiness and
 * marker clicks, moves the camera, adds the current location, adds and removes markers, draws
 * region boundaries, and initializes with a right-to-left flag.
 */
package com.garvotia.driver.settings.debugMapSandbox.ghMapFragment

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.settings.debugMapSandbox.model.GHMapMarker

interface GHMapFragment {
    fun create(listener: OnGHMapFragmentReadyListener)

    fun centerCamera(locations: List<LatLng>, zoom: Float?)
    fun addCurrentLocation()
    fun addMarkers(markers: List<GHMapMarker>)
    fun removeMarkers(markers: List<GHMapMarker>)
    fun drawRegionBoundaries(points: List<LatLng>)
    fun initializeMap(isRTL: Boolean)
}
