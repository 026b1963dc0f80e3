/*
 * Builds analytics event maps for three GasBuddy actions. Each method passes one EventAction id to
 * the shared AnalyticsHelper builder and builds at once, with no custom dimensions.
 */
package com.garvotia.driver.analytics.gasBuddy

import com.garvotia.driver.analytics.AnalyticsHelper

class GasBuddyAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getLogGasBuddyEnrollNowTappedEvent(): Map<String, String> = utils.eventBuilder(EventAction.GasBuddyEnrollNowTapped.id).build()
    fun getLogGasBuddyOpenUrlEvent(): Map<String, String> = utils.eventBuilder(EventAction.GasBuddyOpenUrl.id).build()
    fun getLogGasBuddyTokenErrorEvent(): Map<String, String> = utils.eventBuilder(EventAction.GasBuddyTokenError.id).build()

    /**
     * Each id is the event name string handed to eventBuilder, so changing a value's text changes
     * the name the builder receives.
     */
    enum class EventAction(val id: String) {
        GasBuddyEnrollNowTapped("gas_buddy_enroll_now_tapped"),
        GasBuddyOpenUrl("gas_buddy_open_url"),
        GasBuddyTokenError("gas_buddy_token_error")
    }
}
