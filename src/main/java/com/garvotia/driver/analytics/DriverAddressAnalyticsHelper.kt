/*
 * Sends screen views and events for the driver home-address reminder and edit screens through
 * AnalyticsHelper. Screen views use the companion's fixed names, events come from
 * DriverAddressAnalyticsEventFactory get methods, and the helper holds no state.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.driverAddress.DriverAddressAnalyticsEventFactory

open class DriverAddressAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val driverSettingsAnalyticsEventFactory: DriverAddressAnalyticsEventFactory
) {

    fun sendUpdateAddressReminderScreenView() {
        utils.sendScreenView(UPDATE_ADDRESS_REMINDER)
    }

    fun sendEditHomeAddressScreenView() {
        utils.sendScreenView(EDIT_HOME_ADDRESS)
    }

    fun logUpdateAddress() {
        // Only this event uses the two-argument sendEvent, adding the factory's
        // BrazeAction.UpdateAddress id alongside the event. The other log methods send the event
        // alone.
        utils.sendEvent(
            driverSettingsAnalyticsEventFactory.getLogUpdateAddressEvent(),
            DriverAddressAnalyticsEventFactory.BrazeAction.UpdateAddress.id
        )
    }

    fun logEditAddressCallCare() {
        utils.sendEvent(
            driverSettingsAnalyticsEventFactory.getLogEditAddressCallCareEvent()
        )
    }

    fun logDriverAddressCorrect() {
        utils.sendEvent(
            driverSettingsAnalyticsEventFactory.getLogDriverAddressCorrectEvent()
        )
    }

    fun logDriverAddressIncorrect() {
        utils.sendEvent(
            driverSettingsAnalyticsEventFactory.getLogDriverAddressIncorrectEvent()
        )
    }

    fun logDriverAddressSelect() {
        utils.sendEvent(
            driverSettingsAnalyticsEventFactory.getLogDriverAddressSelectEvent()
        )
    }

    companion object {
        /**
         * These strings are the screen names passed to sendScreenView, so editing one changes the
         * name every later screen view reports.
         */
        const val UPDATE_ADDRESS_REMINDER = "Update Address Reminder"
        const val EDIT_HOME_ADDRESS = "EditHomeAddress"
    }
}
