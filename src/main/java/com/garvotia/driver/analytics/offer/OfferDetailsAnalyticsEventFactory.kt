/*
 * Builds the analytics event maps for the offer details screen. Each method starts the shared
 * helper's event builder with one EventAction id, adds the trip id and message dimensions where
 * needed, and returns the built map without sending it.
 */
package com.garvotia.driver.analytics.offer

import com.garvotia.driver.analytics.AnalyticsHelper

class OfferDetailsAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * A null offer id is replaced with fixed placeholder text, so the trip id dimension is set
     * even when no offer is known.
     */
    fun buildEmptySNPEvent(offerId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.EmptySNP.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "OfferID was Null")
                    .build()

    fun buildScreenViewEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ScreenView.id).build()

    /**
     * The time goes into the Message dimension with no unit conversion, so 4500L becomes "4500".
     */
    fun buildTimeOnScreenEvent(offerId: String, time: Long): Map<String, String> =
            utils.eventBuilder(EventAction.TimeOnScreen.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "$time")
                    .build()

    /**
     * Each id is passed to eventBuilder as the event action name and must match the name used in
     * reports exactly.
     */
    enum class EventAction(val id: String) {
        ScreenView("offer_details_screen_viewed"),
        TimeOnScreen("offer_details_time_on_screen"),
        EmptySNP("offer_detail_empty_snp")
    }
}
