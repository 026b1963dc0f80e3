/*
 * Builds an analytics event map with no custom dimensions for a click on the vehicle management
 * map icon, using the enum id as the event action.
 */
package com.garvotia.driver.analytics.vehicleManagement

import com.garvotia.driver.analytics.AnalyticsHelper

class VehicleManagementAnalyticsEventFactory constructor(private val utils: AnalyticsHelper) {

    fun buildVehicleManagementMapIconClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.VehicleManagementMapIconClicked.id).build()
    }

    enum class EventAction constructor(val id: String) {
        VehicleManagementMapIconClicked("vehicle_management_map_icon_clicked")
    }
}
