/*
 * Builds setup analytics events as string maps by handing an EventAction id to the shared helper's
 * event builder, optionally adding a dimension, then building.
 */
package com.garvotia.driver.analytics.setup

import com.garvotia.driver.analytics.AnalyticsHelper

class SetupAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        NetworkTimeDisabled("network_time_disabled"),
        ConnectionStateChanged("connection_state_changed")
    }

    /**
     * This has a custom getter with no backing field, so every read calls the builder again.
     */
    val logNetworkTimeDisabledEvent: Map<String, String>
        get() {
            val action = EventAction.NetworkTimeDisabled
            return utils.eventBuilder(action.id)
                .build()
        }

    /**
     * The state string is passed unchanged as the Message dimension.
     */
    fun getConnectionStateChangedEvent(state: String): Map<String, String> =
        utils.eventBuilder(EventAction.ConnectionStateChanged.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, state)
            .build()
}
