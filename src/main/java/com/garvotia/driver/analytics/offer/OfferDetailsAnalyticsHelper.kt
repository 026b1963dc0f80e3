/*
 * Sends offer details analytics. Each method gets the event map from the factory and passes it to
 * the shared helper's sendEvent, so building an event and sending it stay in separate classes.
 */
package com.garvotia.driver.analytics.offer

import com.garvotia.driver.analytics.AnalyticsHelper

class OfferDetailsAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: OfferDetailsAnalyticsEventFactory) {

    fun logEmptySNP(offerId: String?) {
        utils.sendEvent(factory.buildEmptySNPEvent(offerId))
    }

    fun logScreenView() {
        utils.sendEvent(factory.buildScreenViewEvent())
    }

    fun logTimeOnScreen(offerId: String, time: Long) {
        utils.sendEvent(factory.buildTimeOnScreenEvent(offerId, time))
    }

}
