/*
 * Reports clock-in and clock-out results and the availability screens. A successful update sends a
 * factory event plus a ClockIn or ClockOut id as the second sendEvent argument. A failure sends
 * only the event. Screen views pass ScreenTitle ids to sendScreenView instead of going through the
 * factory.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.availability.AvailabilityAnalyticsEventFactory

class AvailabilityAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AvailabilityAnalyticsEventFactory
) {

    fun logAvailabilityScreenView() {
        utils.sendScreenView(AvailabilityAnalyticsEventFactory.ScreenTitle.AVAILABILITY_TOGGLE.id)
    }

    /**
     * available is the new state. True sends the clock-in success event with the ClockIn id, and
     * false sends the clock-out success event with the ClockOut id.
     */
    fun logAvailabilityUpdate(available: Boolean) {
        if (available) {
            utils.sendEvent(
                factory.getClockInSuccessEvent(),
                AvailabilityAnalyticsEventFactory.BrazeEvent.ClockIn.id
            )
        } else {
            utils.sendEvent(
                factory.getClockOutSuccessEvent(),
                AvailabilityAnalyticsEventFactory.BrazeEvent.ClockOut.id
            )
        }
    }

    fun logAvailabilityUpdateFailedScreenView() {
        utils.sendScreenView(AvailabilityAnalyticsEventFactory.ScreenTitle.AVAILABILITY_TOGGLE_FAIL.id)
    }

    /**
     * The flag is the state before the failed attempt. True means the driver was available, so the
     * failed action was a clock-out. False means a clock-in failed.
     */
    fun logAvailabilityUpdateFailure(currentlyAvailable: Boolean) {
        if (currentlyAvailable) {
            utils.sendEvent(factory.getClockOutFailureEvent())
        } else {
            utils.sendEvent(factory.getClockInFailureEvent())
        }
    }

    fun logAvailabilityV2Shown() {
        utils.sendEvent(factory.getAvailabilityV2ShownEvent())
    }

    fun logClockInRestrictionsCTA(message: String) {
        utils.sendEvent(factory.getClockInRestrictionsCTAEvent(message))
    }

    /**
     * A null message is sent as an empty string, so the factory always receives a non-null value.
     * logSoftClockInRestrictionsShown does the same, while logClockInRestrictionsCTA accepts only
     * a non-null message.
     */
    fun logClockInRestrictionsShown(message: String?) {
        utils.sendEvent(factory.getClockInRestrictionsShownEvent(message ?: ""))
    }

    fun logCourseFetchFailure() {
        utils.sendEvent(factory.getCourseFetchFailureEvent())
    }

    fun logSoftClockInRestrictionsShown(message: String?) {
        utils.sendEvent(factory.getSoftClockInRestrictionsShownEvent(message ?: ""))
    }
}
