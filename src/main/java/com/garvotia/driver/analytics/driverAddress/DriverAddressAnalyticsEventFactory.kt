/*
 * Builds analytics events for driver address actions. Each method seeds
 * AnalyticsHelper.eventBuilder with one EventAction id and builds it without custom dimensions.
 */
package com.garvotia.driver.analytics.driverAddress

import com.garvotia.driver.analytics.AnalyticsHelper

class DriverAddressAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The id strings are what eventBuilder receives, not the constant names. The constant
     * UpdateAddress here sends "update_address", while the constant of the same name in
     * BrazeAction holds "updated_address".
     */
    enum class EventAction(val id: String) {
        UpdateAddress(id = "update_address"),
        DriverAddressCorrect(id = "address_correct"),
        DriverAddressIncorrect(id = "address_incorrect"),
        DriverEditAddressSelect(id = "edit_address_select"),
        EditAddressCallCare(id = "edit_address_call_care"),
    }
    enum class BrazeAction(val id: String) {
        UpdateAddress(id = "updated_address"),
    }

    /**
     * Each getter takes no parameters, so every call asks the helper for the same action id.
     */
    fun getLogUpdateAddressEvent() = utils.eventBuilder(EventAction.UpdateAddress.id).build()
    fun getLogDriverAddressCorrectEvent() = utils.eventBuilder(EventAction.DriverAddressCorrect.id).build()
    fun getLogDriverAddressIncorrectEvent() = utils.eventBuilder(EventAction.DriverAddressIncorrect.id).build()
    fun getLogDriverAddressSelectEvent() = utils.eventBuilder(EventAction.DriverEditAddressSelect.id).build()
    fun getLogEditAddressCallCareEvent() = utils.eventBuilder(EventAction.EditAddressCallCare.id).build()
}
