/*
 * Sends market-state analytics around clock-in, clock-out and the market-state indicator. Each
 * method gets an event from MarketStateAnalyticsEventFactory and passes it to utils.sendEvent
 * unchanged. The two friction-shown methods take a MarketState and the friction-to-offer method
 * takes an offer count; the rest take no arguments. No state is held, so call order is up to the
 * caller.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.marketState.MarketStateAnalyticsEventFactory
import com.garvotia.driver.marketstate.MarketState

open class MarketStateAnalyticsHelper(
    @JvmField val utils: AnalyticsHelper,
    @JvmField val marketStateAnalyticsEventFactory: MarketStateAnalyticsEventFactory
) {

    fun logMarketStateClockInChangeStatus() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockInChangeStatusEvent()
        )
    }

    fun logMarketStateClockInFrictionCancel() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockInFrictionCancelEvent()
        )
    }

    /**
     * The state goes to the factory unchanged; clock-in and clock-out have separate methods, so
     * the caller must choose the one that matches the direction being attempted.
     */
    fun logMarketStateClockInFrictionShown(state: MarketState) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockInFrictionShownEvent(
                state
            )
        )
    }

    fun logMarketStateClockInViewSchedule() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockInViewScheduleEvent()
        )
    }

    fun logMarketStateClockOutChangeStatus() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutChangeStatusEvent()
        )
    }

    fun logMarketStateClockOutFrictionCancel() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutFrictionCancelEvent()
        )
    }

    fun logMarketStateClockOutFrictionShown(state: MarketState) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutFrictionShownEvent(
                state
            )
        )
    }

    /**
     * currentOffersCount is forwarded without a range check, so 0 or a negative count reaches the
     * factory as given.
     */
    fun logMarketStateClockOutFrictionToOffer(currentOffersCount: Int) {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogMarketStateClockOutFrictionToOfferEvent(
                currentOffersCount
            )
        )
    }

    fun logTapMarketStateIndicator() {
        utils.sendEvent(
            marketStateAnalyticsEventFactory.getLogTapMarketStateIndicatorEvent()
        )
    }
}
