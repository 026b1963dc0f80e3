/*
 * Sends one analytics event that takes no arguments. The factory builds it on each call, and
 * AnalyticsHelper sends it.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.vehicleManagement.VehicleManagementAnalyticsEventFactory

class VehicleManagementAnalyticsHelper (
        private val utils: AnalyticsHelper,
        private val factory: VehicleManagementAnalyticsEventFactory
) {

    /**
     * Nothing about the caller is passed in, so the event holds only what the factory adds itself.
     */
    fun logVehicleManagementMapIconClicked() {
        utils.sendEvent(factory.buildVehicleManagementMapIconClickedEvent())
    }
}
