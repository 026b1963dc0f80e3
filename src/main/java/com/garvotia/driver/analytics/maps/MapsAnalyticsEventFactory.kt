/*
 * Builds the analytics payloads for map screens: route and heat map clicks, pickup and dropoff map
 * interactions, and region boundary reports. Each method asks the shared AnalyticsHelper for an
 * event builder keyed by one EventAction id and returns the map produced by build(). The two
 * boundary methods also attach the boundary list as the Message dimension. Nothing is logged here,
 * so callers must pass the returned map on themselves, and each call yields a new payload.
 */
package com.garvotia.driver.analytics.maps

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.analytics.AnalyticsHelper

class MapsAnalyticsEventFactory(private val analyticsUtils: AnalyticsHelper) {
    /**
     * The returned map is the whole result, and this class keeps no reference to it or any other
     * state beyond the helper.
     */
    fun getLogMapRouteClickEvent(): Map<String, String> = analyticsUtils
        .eventBuilder(EventAction.MapRouteClick.id).build()

    fun getLogViewHeatMapFromTasksEvent(): Map<String, String> = analyticsUtils
        .eventBuilder(EventAction.ViewHeatMapFromTasks.id).build()


    /**
     * Pickup and dropoff builders come in pairs that differ only in their EventAction, so a new
     * map element needs one constant and one builder per side.
     */
    fun buildPickupMapRouteDirectionsClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PickupMapRouteDirections.id).build()
    }

    fun buildDropoffMapRouteDirectionsClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DropoffMapRouteDirections.id).build()
    }

    fun buildPickupMapResetZoomClickEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PickupMapResetZoom.id).build()
    }

    fun buildDropoffMapResetZoomClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DropoffMapResetZoom.id).build()
    }

    fun buildPickupMapSliceClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PickupMapSlice.id).build()
    }

    fun buildDropoffMapSliceClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DropoffMapSlice.id).build()
    }

    fun buildPickupAddressClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PickupAddress.id).build()
    }

    fun buildDropoffAddressClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DropoffAddress.id).build()
    }

    fun buildPickupMapSliceDirectionsClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PickupMapSliceDirections.id).build()
    }

    fun buildDropoffMapSliceDirectionsClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DropoffMapSliceDirections.id).build()
    }

    /**
     * The Message value is the list's toString rendering: two points become "[p1, p2]" with each
     * LatLng in its own text form, and an empty list becomes "[]". Nothing is trimmed here, so a
     * boundary with many points yields a long string.
     */
    fun buildRegionBoundsEvent(regionBoundaryLatLngs: List<LatLng>): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.ApiRegionBoundaryLatLngs.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionBoundaryLatLngs.toString())
                .build()
    }

    /**
     * The stored boundary, sent the same way as the one the API returns.
     */
    fun buildPersistedRegionBoundsEvent(regionBoundaryLatLngs: List<LatLng>): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.PersistedRegionBoundaryLatLngs.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionBoundaryLatLngs.toString())
                .build()
    }

    fun buildRegionBoundsResetZoomClickedEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.RegionBoundsResetZoom.id).build()
    }

    fun buildMapRouteCenterClickEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.MapRouteCenter.id).build()
    }

    fun buildMapRouteDirectionsClickEvent(): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.MapRouteDirections.id).build()
    }

    /**
     * Each constant's id is the action string handed to eventBuilder, so renaming a constant
     * leaves reports unchanged while editing an id string changes what is recorded. Ids do not
     * always mirror the names; for example, PickupMapResetZoom sends
     * "pickup_map_route_reset_zoom", not "pickup_map_reset_zoom".
     */
    enum class EventAction(val id: String) {
        MapRouteClick("map_route_click"),
        ViewHeatMapFromTasks("view_heat_map_from_tasks"),
        PickupMapRouteDirections("pickup_map_route_directions"),
        DropoffMapRouteDirections("dropoff_map_route_directions"),
        PickupMapResetZoom("pickup_map_route_reset_zoom"),
        DropoffMapResetZoom("dropoff_map_route_reset_zoom"),
        ApiRegionBoundaryLatLngs("api_region_boundary_lat_lngs"),
        PickupMapSlice("pickup_map_slice"),
        DropoffMapSlice("dropoff_map_slice"),
        PickupAddress("pickup_address"),
        DropoffAddress("dropoff_address"),
        PickupMapSliceDirections("pickup_map_slice_directions"),
        DropoffMapSliceDirections("dropoff_map_slice_directions"),
        PersistedRegionBoundaryLatLngs("persisted_region_boundary_lat_lngs"),
        RegionBoundsResetZoom("region_bounds_reset_zoom"),
        MapRouteCenter("map_route_center"),
        MapRouteDirections("map_route_directions")
    }
}
