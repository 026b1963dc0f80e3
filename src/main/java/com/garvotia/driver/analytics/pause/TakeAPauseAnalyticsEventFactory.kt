/*
 * Produces analytics event maps for the take-a-pause flow: offering a pause, confirming or
 * cancelling it, ending it early and acknowledging that, and toggling off while on break with its
 * confirm and cancel choices. Every method hands one EventAction id to the AnalyticsHelper builder
 * and builds it with no custom dimensions, so the returned maps differ only in their action.
 */
package com.garvotia.driver.analytics.pause

import com.garvotia.driver.analytics.AnalyticsHelper

class TakeAPauseAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getPauseOfferEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.PauseOffer.id)
                    .build()

    fun getCancelPauseEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.CancelPause.id)
                    .build()

    fun getConfirmPauseOfferEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ConfirmPauseOffer.id)
                    .build()

    fun getEndPauseEarlyEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.EndPauseEarly.id)
                    .build()

    fun getEndPauseEarlyGotItEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.EndPauseEarlyGotIt.id)
                    .build()

    fun getTogglePauseOffOnBreakEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.TogglePauseOffOnBreak.id)
                    .build()

    fun getConfirmPauseToggleOffOnBreakEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ConfirmPauseToggleOffOnBreak.id)
                    .build()

    fun getCancelPauseToggleOffOnBreakEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.CancelPauseToggleOffOnBreak.id)
                    .build()

    /**
     * The id strings are the reported event names; since no method adds any context, these strings
     * alone tell the pause events apart, so each must stay distinct.
     */
    enum class EventAction(val id: String) {
        PauseOffer("pause_offers"),
        CancelPause("cancel_pause_offers"),
        ConfirmPauseOffer("confirm_pause_offers"),
        EndPauseEarly("end_pause_early"),
        EndPauseEarlyGotIt("end_pause_early_got_it"),
        TogglePauseOffOnBreak("toggle_off_on_break"),
        ConfirmPauseToggleOffOnBreak("confirm_toggle_off_on_break"),
        CancelPauseToggleOffOnBreak("cancel_toggle_off_on_break")
    }
}
