/*
 * Builds analytics event payloads for low battery mode: turning it on or off, plus offer events
 * tied to that mode. Each method passes one EventAction id to the AnalyticsHelper's eventBuilder
 * and returns the built map, holding no state between calls.
 */
package com.garvotia.driver.analytics.battery

import com.garvotia.driver.analytics.AnalyticsHelper

class BatteryAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getLowBatteryModeDisabledEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.LowBatteryModeDisabled.id)
            .build()
    }

    fun getLowBatteryModeEnabledEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.LowBatteryModeEnabled.id)
            .build()
    }

    /**
     * The offer id is stored under the TripId dimension rather than a separate offer key; both
     * offer events here use that same key, so they line up with other trip-keyed events.
     */
    fun getOfferReapedLowBatteryModeEvent(offerId: String): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.OfferReapedLowBatteryMode.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId)
            .build()
    }

    fun getOfferReceivedLowBatteryModeEvent(offerId: String): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.OfferReceivedLowBatteryMode.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId)
            .build()
    }

    /**
     * These event actions map to Analytics event actions
     */
    enum class EventAction(val id: String) {
        LowBatteryModeDisabled("low_battery_mode_disabled"),
        LowBatteryModeEnabled("low_battery_mode_enabled"),
        OfferReceivedLowBatteryMode("offer_received_low_battery_mode"),
        OfferReapedLowBatteryMode("offer_reaped_low_battery_mode")
    }
}
