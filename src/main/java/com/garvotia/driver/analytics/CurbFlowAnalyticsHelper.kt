/*
 * Sends three curb-flow analytics events: got it, intro seen and learn more. Each is created by
 * the factory and passed to AnalyticsHelper.sendEvent, with no shared state or required order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.curbflow.CurbFlowEventFactory

open class CurbFlowAnalyticsHelper(private val utils: AnalyticsHelper,
                                   private val factory: CurbFlowEventFactory) {
    fun logCurbFlowGotItPressed() {
        utils.sendEvent(factory.getGotItPressedEvent())
    }

    fun logCurbFlowIntroSeen() {
        utils.sendEvent(factory.getIntroSeenEvent())
    }

    fun logCurbFlowLearnMorePressed() {
        utils.sendEvent(factory.getLearnMorePressedEvent())
    }
}
