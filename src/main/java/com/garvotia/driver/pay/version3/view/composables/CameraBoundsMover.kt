/*
 * Moves a map camera straight to bounds that enclose the marker locations, padded by the given
 * pixel count; the move is immediate through CameraPositionState.move, not animated.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.garvotia.driver.pay.version3.model.MapMarkerData
import com.garvotia.driver.pay.version3.model.createLatLngBounds

private class CameraBoundsMover(
    private val cameraPositionState: CameraPositionState,
    private val locations: ArrayList<MapMarkerData>,
    private val mapPaddingValuePx: Int
) {
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun moveCamera() {
        try {
            // Any exception from building the bounds, making the update or moving the camera ends
            // up in the catch below.
            val latLngBounds: LatLngBounds = locations.createLatLngBounds()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, mapPaddingValuePx)
            cameraPositionState.move(cameraUpdate)
        } catch (ise: Exception) {
            // Failures are ignored; the camera keeps its current position
        }
    }
}
