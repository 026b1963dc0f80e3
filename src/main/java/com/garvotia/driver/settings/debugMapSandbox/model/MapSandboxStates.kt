/*
 * Holds the map sandbox screen's MVI state: one parcelable snapshot of toggles, boundary and
 * marker lists, camera bounds and default zoom, plus an enum of preference keys.
 */
package com.garvotia.driver.settings.debugMapSandbox.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class MapSandboxStates : MviState {

    /**
     * Parcelize generates the Parcelable code so this snapshot can be saved and restored; copy()
     * keeps the same list instances rather than making new ones.
     */
    @Parcelize
    data class MapSandboxState(
        val enableMovement: Boolean,
        val enableRecenterIcon: Boolean,
        val enableCurrentLocationIcon: Boolean,
        val enableRegionBoundaries: Boolean,
        val zoomToRegionBoundaries: Boolean,
        val regionBoundaries: MutableList<LatLng>,
        val enableMapMarkers: Boolean,
        val addMapMarkers: MutableList<GHMapMarker>,
        val removeMapMarkers: MutableList<GHMapMarker>,
        val enableDarkMode: Boolean,
        val enableBottomNav: Boolean,
        val enableOverlays: Boolean,
        val cameraBounds: MutableList<LatLng>,
        val defaultZoomLevel: Float
    ) : MapSandboxStates(), Parcelable

    /**
     * Ten keys cover the boolean toggles and the zoom level; the list fields have no entry here.
     */
    enum class PreferenceCategories {
        ENABLE_MOVEMENT,
        ENABLE_RECENTER_ICON,
        ENABLE_CURRENT_LOCATION,
        ENABLE_REGION_BOUNDARIES,
        ZOOM_TO_REGION_BOUNDARIES,
        ENABLED_MAP_MARKERS,
        ENABLE_DARK_MODE,
        ENABLE_BOTTOM_NAV,
        ENABLE_OVERLAYS,
        DEFAULT_ZOOM_LEVEL
    }
}
