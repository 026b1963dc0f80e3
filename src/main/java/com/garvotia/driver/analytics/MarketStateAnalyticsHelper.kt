package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.marketState.MarketStateAnalyticsEventFactory
import com.garvotia.driver.marketstate.MarketState

/**
 * Clock-in and clock-out each have change-status, cancel and shown events. Only the shown and
 * to-offer events take arguments.
 */
open class MarketStateAnalyticsHelper(
    @JvmField val utils: AnalyticsHelper,
    @JvmField val marketStateAnalyticsEventFactory: MarketStateAnalyticsEventFactory
) {

    fun logMarketStateClockInChangeStatus() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logMarketStateClockInChangeStatusEvent,
            true
        )
    }

    fun logMarketStateClockInFrictionCancel() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logMarketStateClockInFrictionCancelEvent,
            true
        )
    }

    /**
     * The given state is passed to the factory, so the event built depends on it.
     */
    fun logMarketStateClockInFrictionShown(state: MarketState) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockInFrictionShownEvent(
                state
            ),
            true
        )
    }

    fun logMarketStateClockInViewSchedule() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logMarketStateClockInViewScheduleEvent,
            true
        )
    }

    fun logMarketStateClockOutChangeStatus() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logMarketStateClockOutChangeStatusEvent,
            true
        )
    }

    fun logMarketStateClockOutFrictionCancel() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logMarketStateClockOutFrictionCancelEvent,
            true
        )
    }

    fun logMarketStateClockOutFrictionShown(state: MarketState) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutFrictionShownEvent(
                state
            ),
            true
        )
    }

    /**
     * The count is forwarded as is. No range check is made here, so zero or negative counts reach
     * the factory.
     */
    fun logMarketStateClockOutFrictionToOffer(currentOffersCount: Int) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutFrictionToOfferEvent(
                currentOffersCount
            ),
            true
        )
    }

    fun logTapMarketStateIndicator() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.logTapMarketStateIndicatorEvent,
            true
        )
    }
}
