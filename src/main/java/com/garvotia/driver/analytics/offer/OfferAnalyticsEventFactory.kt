/*
 * Builds analytics event payloads for the offer screen and the offer accept, reject, expiry and
 * reaping flows, returning each as a Map<String, String> without sending it. Every method follows
 * one path: it asks the shared AnalyticsHelper for a builder keyed by an Event id, attaches
 * optional custom dimensions (mostly TripId and Message) and sometimes a numeric value, then calls
 * build. The class keeps no state of its own beyond that helper, so the methods can be called in
 * any order and as often as needed. The nested Event enum holds the event id strings.
 */
package com.garvotia.driver.analytics.offer

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.Message
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.TripId

/**
 * The injected helper supplies every builder; this class only picks the Event id, the dimensions
 * and the value for each call.
 */
class OfferAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Carries only the event id, with no dimensions or value, so repeated calls give payloads
     * built the same way.
     */
    fun getScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(Event.ScreenView.id)
            .build()
    }

    /**
     * Like the screen view event, this attaches no offer id, so the payload does not tie the
     * expansion to a specific offer.
     */
    fun getCardsExpandedEvent(): Map<String, String> {
        return utils.eventBuilder(Event.CardsExpanded.id)
            .build()
    }

    /**
     * Event-only payload; which card was expanded is told apart only by the Event id chosen here.
     */
    fun getRouteCardExpanded(): Map<String, String> {
        return utils.eventBuilder(Event.RouteCardExpanded.id)
            .build()
    }

    /**
     * Event-only payload, paired with the route card method above but using its own Event id.
     */
    fun getOrderCardExpanded(): Map<String, String> {
        return utils.eventBuilder(Event.OrderCardExpanded.id)
            .build()
    }

    /**
     * Builds under the TimeOnScreen id. The caller's time string goes into Message unchanged, so
     * any unit or formatting has to be applied before this call; for example "12" is stored as
     * "12".
     */
    fun getCardsContracted(offerId: String, timeInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.TimeOnScreen.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, timeInSeconds)
            .build()
    }

    /**
     * Message gets a labelled restaurant name; for "Taco Spot" it becomes "restaurant: Taco Spot".
     * The Int delivery count is widened to Long for setValue, so every Int, including zero or a
     * negative value, passes through unchanged.
     */
    fun getOfferViewed(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferViewed.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Unlike the success variant below, this puts the raw time-left string in Message and sets no
     * delivery count value.
     */
    fun getOfferAccepted(offerId: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferAccepted.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .build()
    }

    /**
     * Message joins both fields; restaurant "Deli" and time "8" give "restaurant: Deli, time
     * remaining: 8". An empty restaurant still leaves the labels in place, as "restaurant: , time
     * remaining: 8".
     */
    fun getOfferAcceptedSuccess(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferAcceptedSuccess.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Same dimensions and value as getOfferViewed; only the TripAccept id tells the two apart.
     */
    fun getTripAccept(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.TripAccept.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Mirrors getTripAccept with the TripReject id, so both trip decisions share one payload
     * shape.
     */
    fun getTripReject(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.TripReject.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Uses the combined restaurant and time Message format shared by the accept and reject outcome
     * methods, with the delivery count as the value.
     */
    fun getOfferAcceptTimeout(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferAcceptTimeout.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Builds under the OfferAcceptedFailure id; the payload shape matches the timeout variant just
     * above.
     */
    fun getOfferAcceptFailure(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferAcceptedFailure.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Takes no restaurant, so Message is only the time-left string, while the delivery count is
     * still set as the value.
     */
    fun getOfferReject(offerId: String, deliveryCount: Int, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferRejected.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Same shape as getOfferAcceptedSuccess, under the rejected-success id.
     */
    fun getOfferRejectSuccess(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferRejectedSuccess.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Reject-side counterpart of getOfferAcceptTimeout, with the identical Message format.
     */
    fun getOfferRejectedTimeout(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferRejectedTimeout.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Reject-side counterpart of getOfferAcceptFailure; only the Event id differs.
     */
    fun getOfferRejectedFailure(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferRejectedFailure.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * The future-offer methods never call setValue, so their payloads have no delivery count.
     */
    fun getFutureOfferViewed(offerId: String, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferViewed.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .build()
    }

    /**
     * Raw time-left string in Message, matching getOfferAccepted but under the future-offer id.
     */
    fun getFutureOfferAccepted(offerId: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferAccepted.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .build()
    }

    /**
     * Combined restaurant and time Message, like the non-future success events, but with no value
     * set.
     */
    fun getFutureOfferAcceptedSuccess(offerId: String, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferAcceptedSuccess.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .build()
    }

    /**
     * Future-offer counterpart of getOfferReject, without the delivery count value.
     */
    fun getFutureOfferRejected(offerId: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferRejected.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .build()
    }

    /**
     * Same Message format as getFutureOfferAcceptedSuccess; only the Event id differs.
     */
    fun getFutureOfferRejectedSuccess(offerId: String, restaurant: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferRejectedSuccess.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant, time remaining: $timeLeftInSeconds")
            .build()
    }

    /**
     * Records just the offer id; the collapsed and expanded variants below use their own Event ids
     * instead of this one.
     */
    fun getBackButtonTapped(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.BackButton.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * The collapsed case maps to the BackButtonToClose id.
     */
    fun getBackButtonTappedWhileCollapsed(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.BackButtonToClose.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * The expanded case maps to the BackButtonToCollapse id.
     */
    fun getBackButtonTappedWhileExpanded(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.BackButtonToCollapse.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Event-only payload with no offer id attached.
     */
    fun getTotalUnknown(): Map<String, String> {
        return utils.eventBuilder(Event.TotalUnknown.id)
            .build()
    }

    /**
     * Stores the caller's display text in Message exactly as given.
     */
    fun getHighPayNudgeShown(offerId: String, displayText: String): Map<String, String> {
        return utils.eventBuilder(Event.HighPayNudgeShown.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, displayText)
            .build()
    }

    /**
     * The Long amount is converted with toString and not scaled or formatted, so 250 is stored as
     * "250" and a negative amount keeps its minus sign.
     */
    fun getPayPerMileShown(offerId: String, amount: Long): Map<String, String> {
        return utils.eventBuilder(Event.PayPerMileShown.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, amount.toString())
            .build()
    }

    /**
     * Only the offer id is attached; unlike getHighPayNudgeShown there is no display text.
     */
    fun getWonderHighPayNudgeShown(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.WonderHighPayNudgeShown.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * The only method here that sets the OrderId dimension instead of TripId, so the delivery id
     * is not stored as a trip id.
     */
    fun getMileageShown(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(Event.MileageShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * Same dimensions and value as getOfferViewed, under the expired-offer id.
     */
    fun getExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.ExpiredOffer.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Shares the expired-offer payload shape; only the Event id differs.
     */
    fun getAcceptedExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.AcceptedExpiredOffer.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Reject-side counterpart of getAcceptedExpiredOffer.
     */
    fun getRejectedExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String): Map<String, String> {
        return utils.eventBuilder(Event.RejectedExpiredOffer.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "restaurant: $restaurant")
            .setValue(deliveryCount.toLong())
            .build()
    }

    /**
     * Message packs three flags into one string; true, false, true give "AndroidAuto: true |
     * AutoAccept: false | Future: true". The Long time goes into the Request dimension as decimal
     * text, so 15 becomes "15".
     */
    fun getNewOfferDetected(offerId: String, timeInSeconds: Long, androidAuto: Boolean, isAutoAccept: Boolean, isFuture: Boolean): Map<String, String> {
        return utils.eventBuilder(Event.NewOfferDetected.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, "AndroidAuto: $androidAuto" + " | AutoAccept: $isAutoAccept | Future: $isFuture")
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, timeInSeconds.toString())
            .build()
    }

    /**
     * Only the offer id is attached.
     */
    fun getOfferMissingItemCount(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferMissingItemCount.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Same shape as getOfferMissingItemCount, under its own id.
     */
    fun getOfferMissingItemDetails(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferMissingItemDetails.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Whether the offer was viewed before reaping is carried only by the choice between this id
     * and the not-viewed one below.
     */
    fun getOfferViewedAndReaped(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferViewedAndReaped.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Not-viewed counterpart of getOfferViewedAndReaped.
     */
    fun getOfferNotViewedAndReaped(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferNotViewedAndReaped.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Future-offer counterpart of getOfferViewedAndReaped.
     */
    fun getFutureOfferViewedAndReaped(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferViewedAndReaped.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Future-offer counterpart of getOfferNotViewedAndReaped.
     */
    fun getFutureOfferNotViewedAndReaped(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.FutureOfferNotViewedAndReaped.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * The Boolean goes into Message as the text "true" or "false".
     */
    fun getNewOfferButtonClicked(offerId: String, isOfferViewed: Boolean): Map<String, String> {
        return utils.eventBuilder(Event.NewOfferButtonClicked.id)
            .setCustomDimension(TripId.id, offerId)
            .setCustomDimension(Message.id, isOfferViewed.toString())
            .build()
    }

    /**
     * Only the offer id is attached.
     */
    fun getNewOfferButtonOfferExpired(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.NewOfferButtonOfferExpired.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     *  Disabling back button
     */
    fun getOfferScreenViewedDisabledBackButton(): Map<String, String> =
        utils.eventBuilder(Event.OfferScreenViewedDisabledBackButton.id)
            .build()

    /**
     * Sets Message before TripId, the reverse of the other methods; each dimension is still set
     * exactly once.
     */
    fun getOfferAcceptedDisabledBackButton(offerId: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferAcceptedDisabledBackButton.id)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Same shape as getOfferAcceptedDisabledBackButton, under the rejected id.
     */
    fun getOfferRejectedDisabledBackButton(offerId: String, timeLeftInSeconds: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferRejectedDisabledBackButton.id)
            .setCustomDimension(Message.id, timeLeftInSeconds)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Only the offer id is attached, with no time string.
     */
    fun getOfferReapedDisabledBackButton(offerId: String): Map<String, String> {
        return utils.eventBuilder(Event.OfferReapedDisabledBackButton.id)
            .setCustomDimension(TripId.id, offerId)
            .build()
    }

    /**
     * Each constant carries the id string passed to eventBuilder. Renaming a constant leaves the
     * reported id as it is, while editing a string changes the event name in every payload built
     * from it. Each constant here is used by exactly one factory method.
     */
    enum class Event constructor(val id: String) {
        ScreenView("offer_redesign_screen_viewed"),
        CardsExpanded("offer_redesign_all_cards_viewed"),
        RouteCardExpanded("offer_redesign_route_card_expanded_viewed"),
        OrderCardExpanded("offer_redesign_order_card_expanded_viewed"),
        /**
         * Used by getCardsContracted; the id string, not the method name, is what appears in the
         * payload.
         */
        TimeOnScreen("offer_redesign_offer_details_time_on_screen"),
        OfferViewed("offer_redesign_offer_viewed_by_driver"),
        OfferAccepted("offer_redesign_accepted_offer"),
        OfferAcceptedSuccess("offer_redesign_offer_accepted_success"),
        OfferAcceptTimeout("offer_redesign_accepting_offer_request_timeout"),
        /**
         * Used by getOfferAcceptFailure.
         */
        OfferAcceptedFailure("offer_redesign_accepting_offer_request_conflict"),
        OfferRejected("offer_redesign_offer_rejected"),
        OfferRejectedSuccess("offer_redesign_offer_rejected_success"),
        TripAccept("offer_redesign_trip_accept"),
        TripReject("offer_redesign_trip_reject"),
        OfferRejectedTimeout("offer_redesign_rejecting_offer_request_timeout"),
        OfferRejectedFailure("offer_redesign_rejecting_offer_request_conflict"),
        FutureOfferViewed("offer_redesign_future_offer_viewed_by_driver"),
        FutureOfferAccepted("offer_redesign_future_accepted_offer"),
        FutureOfferAcceptedSuccess("offer_redesign_future_offer_accepted_success"),
        FutureOfferRejected("offer_redesign_future_offer_rejected"),
        FutureOfferRejectedSuccess("offer_redesign_future_offer_rejected_success"),
        BackButton("offer_redesign_back_button_tapped"),
        BackButtonToCollapse("offer_redesign_back_button_tapped_collapse"),
        BackButtonToClose("offer_redesign_back_button_tapped_close"),
        TotalUnknown("offer_redesign_quote_total_temporarily_unknown"),
        MileageShown("offer_redesign_upfront_mileage_experiment_shown"),
        PayPerMileShown("offer_key_info_pay_per_mile_shown"),
        HighPayNudgeShown("high_pay_nudge_offer"),
        WonderHighPayNudgeShown("wonder_high_pay_nudge_offer"),
        ExpiredOffer("offer_redesign_expired_offer"),
        AcceptedExpiredOffer("offer_redesign_accepted_expired_offer"),
        RejectedExpiredOffer("offer_redesign_rejected_expired_offer"),
        /**
         * Used by getNewOfferDetected, the only method that sets the Request dimension.
         */
        NewOfferDetected("new_offer_detected"),
        OfferMissingItemCount("offer_missing_item_count"),
        OfferMissingItemDetails("offer_missing_item_details"),
        OfferViewedAndReaped("offer_viewed_and_reaped"),
        OfferNotViewedAndReaped("offer_not_viewed_and_reaped"),
        FutureOfferViewedAndReaped("future_offer_viewed_and_reaped"),
        FutureOfferNotViewedAndReaped("future_offer_not_viewed_and_reaped"),
        NewOfferButtonClicked("new_offer_button_clicked"),
        NewOfferButtonOfferExpired("new_offer_button_offer_expired"),
        /**
         *  Disabling back button
         */
        OfferScreenViewedDisabledBackButton("offer_screen_viewed_disabled_back_button"),
        OfferAcceptedDisabledBackButton("offer_accepted_disabled_back_button"),
        OfferRejectedDisabledBackButton("offer_rejected_disabled_back_button"),
        /**
         * Used by getOfferReapedDisabledBackButton; as the last constant, it ends the enum's entry
         * list without a trailing comma.
         */
        OfferReapedDisabledBackButton("offer_reaped_disabled_back_button")
    }
}
