/*
 * Builds an offer-disposition event from the caller's event name, value and attribute map through
 * the factory, then sends it. No state is kept between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.offerDisposition.OfferDispositionAnalyticsEventFactory

class OfferDispositionAnalyticsHelper (
    private val utils: AnalyticsHelper,
    private val factory: OfferDispositionAnalyticsEventFactory
) {

    fun logOfferDispositionEvent(
        event: String,
        value: String,
        attributeMap: Map<String, List<String?>?>
    ) {
        utils.sendEvent(factory.getOfferDispositionEvent(event, value, attributeMap))
    }
}
