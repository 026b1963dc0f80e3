/*
 * Sends map-related screen views and tap events. Screen views go through
 * AnalyticsHelper.sendScreenView with fixed names from the companion object. Every other event is
 * built by MapsAnalyticsEventFactory and sent with sendEvent. The class holds no state beyond its
 * two collaborators.
 */
package com.garvotia.driver.analytics

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.analytics.maps.MapsAnalyticsEventFactory

@Suppress("PublicApiImplicitType")
open class MapsAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val factory: MapsAnalyticsEventFactory
) {
    fun logMapRouteClick() {
        utils.sendEvent(factory.getLogMapRouteClickEvent())
    }

    fun logViewHeatMapFromTasks() {
        utils.sendEvent(factory.getLogViewHeatMapFromTasksEvent())
    }


    /**
     * These strings are the literal names reported by the screen-view methods below; changing one
     * changes the name recorded for that screen.
     */
    companion object {
        const val PICKUP_MAP = "Pickup Map"
        const val DROPOFF_MAP = "Dropoff Map"
        const val DELIVERY_REGION = "Delivery Region"
        const val MAP_ROUTE = "Map Route"
    }

    /**
     * Screen views skip the factory entirely and pass only the constant name.
     */
    fun sendPickupMapScreenView() {
        utils.sendScreenView(PICKUP_MAP)
    }

    fun sendDropoffMapScreenView() {
        utils.sendScreenView(DROPOFF_MAP)
    }

    fun sendDeliveryRegionScreenView() {
        utils.sendScreenView(DELIVERY_REGION)
    }

    fun sendMapRouteScreenView() {
        utils.sendScreenView(MAP_ROUTE)
    }

    fun logPickupMapResetZoomClicked() {
        utils.sendEvent(factory.buildPickupMapResetZoomClickEvent())
    }

    fun logPickupMapRouteDirectionsClicked() {
        utils.sendEvent(factory.buildPickupMapRouteDirectionsClickedEvent())
    }

    fun logDropoffMapResetZoomClicked() {
        utils.sendEvent(factory.buildDropoffMapResetZoomClickedEvent())
    }

    fun logDropoffMapRouteDirectionsClicked() {
        utils.sendEvent(factory.buildDropoffMapRouteDirectionsClickedEvent())
    }

    fun logPickupMapSliceClicked() {
        utils.sendEvent(factory.buildPickupMapSliceClickedEvent())
    }

    fun logDropoffMapSliceClicked() {
        utils.sendEvent(factory.buildDropoffMapSliceClickedEvent())
    }

    fun logPickupAddressClicked() {
        utils.sendEvent(factory.buildPickupAddressClickedEvent())
    }

    fun logDropoffAddressClicked() {
        utils.sendEvent(factory.buildDropoffAddressClickedEvent())
    }

    fun logPickupMapSliceDirectionsClicked() {
        utils.sendEvent(factory.buildPickupMapSliceDirectionsClickedEvent())
    }

    fun logDropoffMapSliceDirectionsClicked() {
        utils.sendEvent(factory.buildDropoffMapSliceDirectionsClickedEvent())
    }

    /**
     * Boundary points from the API and from persisted storage use separate builders, so the two
     * sources stay distinguishable even with identical lists; an empty list is passed as is.
     */
    fun logApiRegionBounds(regionBoundaryLatLngs: List<LatLng>) {
        utils.sendEvent(factory.buildRegionBoundsEvent(regionBoundaryLatLngs))
    }

    fun logPersistedRegionBounds(regionBoundaryLatLngs: List<LatLng>) {
        utils.sendEvent(factory.buildPersistedRegionBoundsEvent(regionBoundaryLatLngs))
    }

    /**
     * The region-boundary reset-zoom tap has its own builder, apart from the pickup and dropoff
     * reset-zoom taps above.
     */
    fun logRegionBoundsResetZoomClicked() {
        utils.sendEvent(factory.buildRegionBoundsResetZoomClickedEvent())
    }

    fun logMapRouteCenterClick() {
        utils.sendEvent(factory.buildMapRouteCenterClickEvent())
    }

    fun logMapRouteDirectionsClick() {
        utils.sendEvent(factory.buildMapRouteDirectionsClickEvent())
    }

}
