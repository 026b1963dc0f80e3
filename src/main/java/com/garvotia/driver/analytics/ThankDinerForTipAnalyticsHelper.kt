/*
 * Each method has the factory build one analytics event for the tip thank-you flow and passes it
 * straight to sendEvent, keeping no state between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.thankdinerfortip.ThankDinerForTipAnalyticsEventFactory

class ThankDinerForTipAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: ThankDinerForTipAnalyticsEventFactory
) {

    fun logDismissButtonClick(tipAmount: Double) {
        utils.sendEvent(factory.buildDismissClickEvent(tipAmount))
    }

    fun logNetworkError() {
        utils.sendEvent(factory.buildNetworkErrorEvent())
    }

    /**
     * Unlike the dismiss form, a null tipAmount is accepted here and passed to the factory
     * unchanged.
     */
    fun logSendButtonClick(tipAmount: Double?) {
        utils.sendEvent(factory.buildSendClickEvent(tipAmount))
    }

    fun logServerError(regionId: String?) {
        utils.sendEvent(factory.buildServerErrorEvent(regionId))
    }
}
