/*
 * Wraps a Google Maps fragment behind the GHMapFragment interface. create starts asynchronous map
 * loading and stores the listener; onMapReady keeps the GoogleMap and applies a night style in
 * night mode; onMapLoaded then tells the listener the fragment is ready. The other methods use the
 * lateinit map, so they must only run after onMapReady. Markers are kept in mapMarkers with their
 * tag set to the delivery id, which both click handling and removal match on.
 */
package com.garvotia.driver.settings.debugMapSandbox.ghMapFragment.impl

import android.annotation.SuppressLint
import android.content.res.Configuration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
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
import com.garvotia.driver.settings.debugMapSandbox.ghMapFragment.GHMapFragment
import com.garvotia.driver.settings.debugMapSandbox.ghMapFragment.OnGHMapFragmentReadyListener
import com.garvotia.driver.settings.debugMapSandbox.model.GHMapMarker

class GHGoogleMapFragment : SupportMapFragment(), GHMapFragment, OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback {

    private lateinit var map: GoogleMap
    private lateinit var boundsBuilder: LatLngBounds.Builder
    lateinit var onGHMapFragmentReadyListener: OnGHMapFragmentReadyListener
    private var mapMarkers = arrayListOf<Marker>()
    private var style: MapStyleOptions? = null
    private var regionBoundaries: List<LatLng>? = null
    private var regionBoundariesPolygon: Polygon? = null

    override fun create(onGHMapFragmentReadyListener: OnGHMapFragmentReadyListener) {
        getMapAsync(this)
        this.onGHMapFragmentReadyListener = onGHMapFragmentReadyListener
    }

    @SuppressLint("MissingPermission")
    override fun initializeMap(movementEnabled: Boolean) {
        // Returns without configuring anything when the fragment has no context, since resources
        // is needed for the padding below.
        context ?: return
        map.run {
            uiSettings.run {
                isMyLocationButtonEnabled = false
                isIndoorLevelPickerEnabled = false
                isRotateGesturesEnabled = movementEnabled
                isScrollGesturesEnabled = movementEnabled
                isTiltGesturesEnabled = movementEnabled
                isZoomGesturesEnabled = movementEnabled
                isScrollGesturesEnabledDuringRotateOrZoom = movementEnabled
            }
            mapType = GoogleMap.MAP_TYPE_NORMAL
            isBuildingsEnabled = false
            isIndoorEnabled = false
            // Forwards the tag that addMarkers set to the delivery id. Returning true consumes the
            // click, so the map's default marker behaviour does not run.
            setOnMarkerClickListener {
                onGHMapFragmentReadyListener.onMapMarkerClicked(it.tag as String)
                true
            }
            setOnMapClickListener {}
            // Sides and bottom get 12dp and the top gets 50dp. Camera fitting and map controls
            // stay inside this inset.
            val padding = 12.dpToPixels(resources)
            val topPadding = 50.dpToPixels(resources)
            setPadding(padding, topPadding, padding, padding)
        }
    }

    @SuppressLint("MissingPermission")
    override fun addCurrentLocation() {
        map.isMyLocationEnabled = true
    }

    override fun addMarkers(addMapMarkers: List<GHMapMarker>) {
        // addMarker may return null, and the safe calls skip those markers. Only markers that were
        // actually created are tagged and tracked.
        val newMarkers = mutableListOf<Marker>()
        addMapMarkers.forEach {
            map.addMarker(
                MarkerOptions()
                    .position(it.latLng)
                    .icon(
                        BitmapDescriptorFactory.fromResource(it.markerResId)
                    )
                    .visible(true)
            )?.apply {
                tag = it.deliveryId
                title = it.title
            }?.let { marker -> newMarkers.add(marker) }
        }
        mapMarkers.addAll(newMarkers)
    }

    override fun removeMarkers(removeMapMarkers: List<GHMapMarker>) {
        // For each requested id, every tracked marker with a matching tag is removed from the map
        // and then dropped from the list, so duplicate ids are all cleared. An empty list changes
        // nothing.
        removeMapMarkers.forEach {
            mapMarkers.forEach { marker ->
                if (marker.tag == it.deliveryId) {
                    marker.remove()
                }
            }
            mapMarkers.removeAll { marker -> marker.tag == it.deliveryId }
        }
    }

    override fun centerCamera(cameraBounds: List<LatLng>, zoomBy: Float?) {
        // A new builder is made on each call so points from earlier calls are not merged in.
        // cameraBounds needs at least one point, because build() throws on an empty builder.
        boundsBuilder = LatLngBounds.Builder()
        cameraBounds.forEach {
            boundsBuilder.include(it)
        }
        // First fits the bounds with no extra padding beyond the map padding. An optional relative
        // zoom then follows, for example -1 to zoom out one level.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
        zoomBy?.let { map.moveCamera(CameraUpdateFactory.zoomBy(it)) }
    }

    override fun drawRegionBoundaries(regionBoundaries: List<LatLng>) {
        // Removes the previous polygon before drawing, so at most one boundary polygon is shown.
        this.regionBoundaries = regionBoundaries
        regionBoundariesPolygon?.remove()
        val options = PolygonOptions()
        for (point in regionBoundaries) {
            options.add(point)
        }
        options.clickable(false)
            .strokeColor(resources.getColor(R.color.cookbook_interactive_normal))
            .zIndex(2f)
            .strokeWidth(5f)
        regionBoundariesPolygon = map.addPolygon(options)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnMapLoadedCallback(this)
        // Masks uiMode to its night bits and compares them against night-yes.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // The parsed style is cached, so a later onMapReady reuses it instead of reading the
            // raw resource again.
            if (style == null) {
                style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night)
            }
            map.setMapStyle(style)
        }
    }

    override fun onMapLoaded() {
        onGHMapFragmentReadyListener.onMapFragmentReady()
    }

    companion object {
        fun newInstance() = GHGoogleMapFragment()
    }

}
