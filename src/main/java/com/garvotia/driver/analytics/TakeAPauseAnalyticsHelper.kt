/*
 * Reports pause offer, pause toggle and early-end interactions to analytics. Each method calls one
 * getter on TakeAPauseAnalyticsEventFactory, then passes the returned event to
 * AnalyticsHelper.sendEvent through run. The class keeps no state, so the methods can be called in
 * any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.pause.TakeAPauseAnalyticsEventFactory

open class TakeAPauseAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val takeAPauseAnalyticsEventFactory: TakeAPauseAnalyticsEventFactory
) {
    /**
     * run makes the fetched event this, so utils.sendEvent(this) sends exactly the object the
     * getter returned, with the getter called once per log call.
     */
    fun logCancelPause() {
        takeAPauseAnalyticsEventFactory.getCancelPauseEvent().run { utils.sendEvent(this) }
    }

    fun logCancelPauseToggleOffOnBreak() {
        takeAPauseAnalyticsEventFactory.getCancelPauseToggleOffOnBreakEvent().run { utils.sendEvent(this) }
    }

    fun logConfirmPauseOffer() {
        takeAPauseAnalyticsEventFactory.getConfirmPauseOfferEvent().run { utils.sendEvent(this) }
    }

    fun logConfirmPauseToggleOffOnBreak() {
        takeAPauseAnalyticsEventFactory.getConfirmPauseToggleOffOnBreakEvent().run { utils.sendEvent(this) }
    }

    fun logEndPauseEarly() {
        takeAPauseAnalyticsEventFactory.getEndPauseEarlyEvent().run { utils.sendEvent(this) }
    }

    fun logEndPauseEarlyGotIt() {
        takeAPauseAnalyticsEventFactory.getEndPauseEarlyGotItEvent().run { utils.sendEvent(this) }
    }

    fun logPauseOffer() {
        takeAPauseAnalyticsEventFactory.getPauseOfferEvent().run { utils.sendEvent(this) }
    }

    fun logTogglePauseOffOnBreak() {
        takeAPauseAnalyticsEventFactory.getTogglePauseOffOnBreakEvent().run { utils.sendEvent(this) }
    }
}
