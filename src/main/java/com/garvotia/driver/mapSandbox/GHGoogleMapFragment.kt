/*
 * Shows a Google Map behind the GHMapFragment contract. Callers must call create first, which
 * requests the map asynchronously. onMapReady then stores the map and applies the night style, and
 * onMapLoaded tells the listener that the map is ready. The other calls read the lateinit map, so
 * calling them before onMapReady throws. Markers are tagged with delivery ids and kept in
 * mapMarkers, so clicks and removals can be traced back to deliveries. Drawing a region replaces
 * the previous outline.
 */
package com.garvotia.driver.mapSandbox

import android.annotation.SuppressLint
import android.content.res.Configuration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.garvotia.driver.R
import com.garvotia.driver.helpers.dpToPixels

class GHGoogleMapFragment : SupportMapFragment(), GHMapFragment, OnMapReadyCallback,
    OnMapLoadedCallback {

    companion object {
        fun newInstance(): GHGoogleMapFragment {
            return GHGoogleMapFragment()
        }
    }

    /**
     * Rebuilt on each centerCamera call, so earlier bounds never widen a later fit.
     */
    private lateinit var boundsBuilder: LatLngBounds.Builder
    private lateinit var map: GoogleMap
    private var style: MapStyleOptions? = null

    /**
     * Assigned in create, and read when the map loads and when a marker is tapped.
     */
    lateinit var onGHMapFragmentReadyListener: OnGHMapFragmentReadyListener

    override fun create(onGHMapFragmentReadyListener: OnGHMapFragmentReadyListener) {
        getMapAsync(this)
        this.onGHMapFragmentReadyListener = onGHMapFragmentReadyListener
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnMapLoadedCallback(this)

        // Masks uiMode down to its night bits. In day mode no style is set, so the default map
        // look stays.
        if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if (style == null) {
                // Load the raw resource style file only once,
                // then reuse for subsequent calls if needed.
                style = MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.mapstyle_night
                )
            }
            map.setMapStyle(style)
        }
    }

    override fun onMapLoaded() {
        onGHMapFragmentReadyListener.onMapFragmentReady()
    }

    @SuppressLint("MissingPermission")
    override fun initializeMap(movementEnabled: Boolean) {
        // Does nothing while the fragment has no context. The single movementEnabled flag turns
        // every gesture on or off together.
        context?.let {
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isIndoorLevelPickerEnabled = false
            map.uiSettings.isRotateGesturesEnabled = movementEnabled
            map.uiSettings.isScrollGesturesEnabled = movementEnabled
            map.uiSettings.isTiltGesturesEnabled = movementEnabled
            map.uiSettings.isZoomGesturesEnabled = movementEnabled
            map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = movementEnabled
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.isBuildingsEnabled = false
            map.isIndoorEnabled = false

            map.setOnMarkerClickListener { marker ->
                onGHMapFragmentReadyListener.onMapMarkerClicked(marker.tag as String)
                true
            }

            map.setOnMapClickListener {
            }

            // Uses 12dp on the left, top and right and 50dp at the bottom. The map keeps this
            // padding when it later fits camera bounds.
            val mapHorizontalPaddingPx = 12.dpToPixels(resources)
            val mapBottomPaddingPx = 50.dpToPixels(resources)
            map.setPadding(
                mapHorizontalPaddingPx,
                mapHorizontalPaddingPx,
                mapHorizontalPaddingPx,
                mapBottomPaddingPx
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun addCurrentLocation() {
        map.isMyLocationEnabled = true
    }

    /**
     * Holds the markers that addMarkers placed, and removeMarkers searches it by tag.
     */
    private var mapMarkers = arrayListOf<Marker>()

    override fun addMarkers(addMapMarkers: List<GHMapMarker>) {
        val markersAdded = arrayListOf<Marker>()

        addMapMarkers.forEach {
            val markerOptions = MarkerOptions().position(it.latLng)
                .icon(BitmapDescriptorFactory.fromResource(it.markerResId)).visible(true)

            // addMarker can return null, so only non-null markers are tagged and kept.
            val newMarker = map.addMarker(markerOptions)
            newMarker?.tag = it.deliveryId
            newMarker?.title = it.title
            if (newMarker != null) {
                markersAdded.add(newMarker)
            }
        }

        mapMarkers.addAll(markersAdded)
    }

    override fun removeMarkers(removeMapMarkers: List<GHMapMarker>) {
        removeMapMarkers.forEach {
            // Compares every requested removal with every kept marker, so 2 removals against 10
            // markers take 20 checks, and each match is removed from the map.
            mapMarkers.forEach { marker ->
                if (marker.tag == it.deliveryId) {
                    marker.remove()
                }
            }
        }
    }

    /**
     * Center camera on latitudes and longitudes contained in the parameter. Optionally provide a
     * zoom level to apply after the camera is centered.
     *
     * @param cameraBounds a list of [LatLng] objects to bound the camera
     * @param defaultZoomLevel optional zoom level to apply after the camera is centered
     */
    override fun centerCamera(cameraBounds: List<LatLng>, defaultZoomLevel: Float?) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty cameraBounds
        // fails here.
        boundsBuilder = LatLngBounds.Builder()

        cameraBounds.forEach {
            boundsBuilder.include(it)
        }

        // Fits all the points with no extra edge padding, although the map padding from
        // initializeMap still applies.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))

        // zoomBy changes the zoom relative to the fitted view, so -1f zooms out one level from the
        // fit.
        defaultZoomLevel?.let {
            map.moveCamera(
                CameraUpdateFactory.zoomBy(it)
            )
        }
    }

    private var regionBoundariesPolygon: Polygon? = null
    private var regionBoundaries: List<LatLng>? = null

    override fun drawRegionBoundaries(regionBoundaries: List<LatLng>) {
        this.regionBoundaries = regionBoundaries

        // Removes the earlier outline, so only one region polygon is shown at a time.
        regionBoundariesPolygon?.remove()

        val polygonOptions = PolygonOptions()
        regionBoundaries.forEach {
            polygonOptions.add(it)
        }
        // The outline is not clickable and uses a 5px stroke, and a z-index of 2 draws it above
        // overlays with a lower z-index.
        polygonOptions.clickable(false)
            .strokeColor(resources.getColor(R.color.cookbook_interactive_normal))
            .zIndex(2f)
            .strokeWidth(5f)
        regionBoundariesPolygon = map.addPolygon(polygonOptions)
    }
}
