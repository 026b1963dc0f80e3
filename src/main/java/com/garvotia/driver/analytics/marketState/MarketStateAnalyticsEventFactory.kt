/*
 * Builds analytics event payloads, each a string map, for driver interactions with the
 * market-state indicator and the clock-in and clock-out friction dialogs. Every method starts a
 * builder from the injected AnalyticsHelper with one EventAction id and calls build() to return
 * the map. Some methods first add extra data: the shown-dialog events add the market state's
 * earning potential as a Message custom dimension, and the offer event adds a numeric value. The
 * helper is the only state the methods share, and the methods can be called in any order.
 */
package com.garvotia.driver.analytics.marketState

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.marketstate.MarketState

class MarketStateAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        MarketState("market_state")
    }

    /**
     * Each id is the exact action string passed to eventBuilder, so renaming an id changes the
     * action recorded for that event.
     */
    enum class EventAction(val id: String) {
        MarketStateTapIndicator("tapped_demand_indicator"),
        MarketStateClockOutFrictionShown("viewed_clock_out_friction_modal"),
        MarketStateClockInFrictionShown("viewed_clock_in_friction_modal"),
        MarketStateClockOutFrictionCancel("tapped_cancel_clock_out_friction"),
        MarketStateClockOutChangeStatus("tapped_change_status_clock_out_friction"),
        MarketStateClockInFrictionCancel("tapped_cancel_clock_in_friction"),
        MarketStateClockInChangeStatus("tapped_change_status_clock_in_friction"),
        MarketStateClockInViewSchedule("tapped_view_open_blocks_clock_in_friction"),
        MarketStateClockOutFrictionToOffer("clock_out_friction_offer")
    }


    fun getLogTapMarketStateIndicatorEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateTapIndicator.id)
            .build()

    /**
     * The Message dimension is the text "state " followed by the string form of earningPotential,
     * so an earning potential that prints as HIGH gives "state HIGH".
     */
    fun getLogMarketStateClockOutFrictionShownEvent(state: MarketState): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockOutFrictionShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "state ${state.earningPotential}")
            .build()

    fun getLogMarketStateClockInFrictionShownEvent(state: MarketState): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockInFrictionShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "state ${state.earningPotential}")
            .build()

    /**
     * The Int is widened to Long for setValue, so an Int such as 3 becomes 3L with its value
     * unchanged.
     */
    fun getLogMarketStateClockOutFrictionToOfferEvent(value: Int): Map<String, String> = utils
        .eventBuilder(EventAction.MarketStateClockOutFrictionToOffer.id)
        .setValue(value.toLong())
        .build()

    /**
     * Like the other no-argument methods, this event has only its action id, with no dimension or
     * value added.
     */
    fun getLogMarketStateClockOutFrictionCancelEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockOutFrictionCancel.id)
            .build()

    fun getLogMarketStateClockOutChangeStatusEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockOutChangeStatus.id)
            .build()

    fun getLogMarketStateClockInFrictionCancelEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockInFrictionCancel.id)
            .build()

    fun getLogMarketStateClockInChangeStatusEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockInChangeStatus.id)
            .build()

    fun getLogMarketStateClockInViewScheduleEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MarketStateClockInViewSchedule.id)
            .build()
}
