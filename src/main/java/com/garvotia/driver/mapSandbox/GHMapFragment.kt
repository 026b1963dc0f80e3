/*
 * Defines the map operations a screen uses: create with a ready listener first, then initialize,
 * add or remove delivery markers, fit the camera, and outline a region.
 */
package com.garvotia.driver.mapSandbox

import com.google.android.gms.maps.model.LatLng

interface GHMapFragment {
    fun create(onGHMapFragmentReadyListener: OnGHMapFragmentReadyListener)
    fun initializeMap(movementEnabled: Boolean)
    fun addCurrentLocation()
    fun addMarkers(addMapMarkers: List<GHMapMarker>)
    fun removeMarkers(removeMapMarkers: List<GHMapMarker>)
    fun centerCamera(cameraBounds: List<LatLng>, defaultZoomLevel: Float?)
    fun drawRegionBoundaries(regionBoundaries: List<LatLng>)
}
