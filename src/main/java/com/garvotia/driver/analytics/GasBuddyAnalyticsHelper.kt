/*
 * Records GasBuddy enroll, link and token-error events by fetching each event from the injected
 * factory and sending it through utils.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.gasBuddy.GasBuddyAnalyticsEventFactory

open class GasBuddyAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val gasBuddAnalyticsEventFactory: GasBuddyAnalyticsEventFactory
) {

    fun logGasBuddyEnrollNow() {
        utils.sendEvent(gasBuddAnalyticsEventFactory.getLogGasBuddyEnrollNowTappedEvent())
    }

    fun logGasBuddyOpenUrl() {
        utils.sendEvent(gasBuddAnalyticsEventFactory.getLogGasBuddyOpenUrlEvent())
    }

    fun logGasBuddyTokenError() {
        utils.sendEvent(gasBuddAnalyticsEventFactory.getLogGasBuddyTokenErrorEvent())
    }

    /**
     * Passes the caller's tag unchanged to utils.sendScreenView, so the caller chooses the screen
     * name.
     */
    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
