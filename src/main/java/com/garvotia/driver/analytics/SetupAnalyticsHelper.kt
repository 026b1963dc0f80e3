/*
 * Forwards two setup events to AnalyticsHelper: a fixed network-time-disabled event read as a
 * factory property, and a connection-state event built from the given state string.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.setup.SetupAnalyticsEventFactory

open class SetupAnalyticsHelper(private val utils: AnalyticsHelper, private val setupAnalyticsEventFactory: SetupAnalyticsEventFactory) {

    fun logNetworkTimeDisabled() {
        utils.sendEvent(setupAnalyticsEventFactory.logNetworkTimeDisabledEvent)
    }

    /**
     * The state string reaches the factory unchanged, with no check for empty values.
     */
    fun logConnectionStateChanged(state: String) {
        utils.sendEvent(setupAnalyticsEventFactory.getConnectionStateChangedEvent(state))
    }
}
