package com.garvotia.driver.analytics.setup

import com.garvotia.driver.analytics.AnalyticsHelper

class SetupAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        NetworkTimeDisabled("network_time_disabled")
    }

    /**
     * Custom getter with no backing field, so every read builds a new event map.
     */
    val logNetworkTimeDisabledEvent: Map<String, String>
        get() {
            val action = EventAction.NetworkTimeDisabled
            return utils.eventBuilder(action.id)
                .build()
        }
}
