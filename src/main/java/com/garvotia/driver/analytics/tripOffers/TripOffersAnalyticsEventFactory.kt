/*
 * Builds analytics event payloads for the driver's trip-offer flows: offers accepted, rejected,
 * reaped, expired, timed out or in conflict, future offers, offer banners and the upfront-mileage
 * experiment. Each method picks one EventAction id, starts a fresh builder from the injected
 * AnalyticsHelper, adds zero to two custom dimensions (trip id, order id or a message) and
 * sometimes a numeric value, then returns the built String-to-String map. The factory holds
 * nothing but the helper, so its methods are independent and need no call order. Callers get only
 * the map back, and dispatching it happens elsewhere.
 */
package com.garvotia.driver.analytics.tripOffers

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

/**
 * Every method starts its own builder and keeps no result, so nothing from one call carries into
 * the next.
 */
class TripOffersAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Only the id string is passed to eventBuilder; the constant name never leaves this class.
     * Renaming a constant does not change any event, but editing an id string changes the event
     * name handed to the helper.
     */
    enum class EventAction(val id: String) {
        TripAccepted("trip_accepted"),
        /**
         * Ids do not follow the constant names. This one is "trip_reject", and OfferBannerClick
         * maps to "trip_offer_banner_view", so look an event up by its constant rather than by
         * guessing its string.
         */
        TripRejected("trip_reject"),
        OttOfferReceived("ott_offer_received"),
        OfferMileageShown("upfront_mileage_experiment_shown"),
        OfferMileageHidden("upfront_mileage_experiment_control"),
        TripOfferReaped("offer_reaped"),
        TripRejectedSuccessfully("offer_rejected_success"),
        AcceptedExpiredOffer("accepted_expired_offer"),
        RejectedExpiredOffer("rejected_expired_offer"),
        TimeoutWhileAcceptingOffer("accepting_offer_request_timeout"),
        TimeoutWhileRejectingOffer("rejecting_offer_request_timeout"),
        AcceptOfferRequestConflict("accepting_offer_request_conflict"),
        RejectOfferRequestConflict("rejecting_offer_request_conflict"),
        ReasonOfferRejected("trip_reject_reason"),
        CancelOfferRejected("trip_reject_cancel"),
        OfferBannerClick("trip_offer_banner_view"),
        OfferExperimentDefault("offer_experiment_default"),
        OfferExperimentRejectStreak("offer_experiment_reject_streak"),
        RejectStreakClockOut("reject_streak_clockout"),
        OfferExperimentAcceptAndRoute("offer_experiment_accept_and_route"),
        FutureOfferViewed("future_offer_viewed_by_driver"),
        FutureOfferAccepted("future_offer_accepted_success"),
        FutureOfferRejected("future_offer_rejected_success"),
        FutureOrdersFetched("fetch_future_offers"),
        OttOfferBannerSeen("ott_offer_banner")
    }

    enum class BrazeAction(val id: String) {
        AcceptedOffer("accepted_offer"),
        RejectedOffer("rejected_offer")
    }

    /**
     * This method and the seven after it, through getLogTripReject409Event, share one shape:
     * offerId goes into the TripId dimension and orderCount is widened to Long as the event value.
     * For example, offerId "a1" with orderCount 3 yields TripId "a1" and value 3. Only the action
     * id differs between them.
     */
    fun getLogOfferReapedEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.TripOfferReaped.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogOfferRejectedSuccessfullyEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.TripRejectedSuccessfully.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogAcceptingExpiredOfferEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.AcceptedExpiredOffer.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogRejectingExpiredOfferEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.RejectedExpiredOffer.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogTimeoutOnAcceptEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.TimeoutWhileAcceptingOffer.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogTimeoutOnRejectEvent(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.TimeoutWhileRejectingOffer.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    /**
     * Sends the AcceptOfferRequestConflict action. The reject counterpart below uses
     * RejectOfferRequestConflict.
     */
    fun getLogTripAccept409Event(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.AcceptOfferRequestConflict.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogTripReject409Event(offerId: String, orderCount: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.RejectOfferRequestConflict.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setValue(orderCount.toLong())
            .build()
    }

    /**
     * A null tripId becomes an empty string, so the TripId dimension is always set. The
     * nullable-id methods below do the same.
     */
    fun getLogOfferExperimentDefaultScreenEvent(tripId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OfferExperimentDefault.id)
            .setCustomDimension(Dimension.TripId.id, tripId ?: "")
            .build()
    }

    /**
     * Sends only the action id, with no dimensions and no value. The next two methods follow the
     * same pattern.
     */
    fun getLogOfferExperimentRejectStreakEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OfferExperimentRejectStreak.id).build()
    }

    fun getLogRejectStreakClockOutEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.RejectStreakClockOut.id).build()
    }

    fun getLogOfferBannerViewClickEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OfferBannerClick.id).build()
    }

    /**
     * isSGO is written as text into the Message dimension, so true becomes "isSGO=true". Anything
     * that parses the message depends on this exact key=value form, and the reject event below
     * uses the same form.
     */
    fun getLogOfferAcceptedEvent(offerId: String, orderCount: Int, isSGO: Boolean): Map<String, String> {
        return utils.eventBuilder(EventAction.TripAccepted.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setCustomDimension(Dimension.Message.id, "isSGO=$isSGO")
            .setValue(orderCount.toLong())
            .build()
    }

    fun getLogOfferRejectedEvent(offerId: String, orderCount: Int, isSGO: Boolean): Map<String, String> {
        return utils.eventBuilder(EventAction.TripRejected.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .setCustomDimension(Dimension.Message.id, "isSGO=$isSGO")
            .setValue(orderCount.toLong())
            .build()
    }

    /**
     * The reason is prefixed into Message, so "too far" becomes "reason: too far". An empty reason
     * still sends "reason: ". Unlike the accept and reject events, this one sets no value.
     */
    fun getLogReasonOfferRejectedEvent(tripId: String?, reason: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReasonOfferRejected.id)
            .setCustomDimension(Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(Dimension.Message.id, "reason: $reason")
            .build()
    }

    fun getLogCancelOfferRejectedEvent(tripId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelOfferRejected.id)
            .setCustomDimension(Dimension.TripId.id, tripId ?: "")
            .build()
    }

    fun getLogFutureOfferAcceptedEvent(offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.FutureOfferAccepted.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "")
            .build()
    }

    fun getLogFutureOfferRejectedEvent(offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.FutureOfferRejected.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * The boolean is spelled out as a string, giving either "clockedIn: true" or "clockedIn:
     * false". No trip id is attached because this event describes a fetch, not a single offer.
     */
    fun getLogFutureOrdersFetchedEvent(clockedIn: Boolean): Map<String, String> {
        return utils.eventBuilder(EventAction.FutureOrdersFetched.id)
            .setCustomDimension(
                Dimension.Message.id,
                "clockedIn: " + if (clockedIn) "true" else "false"
            )
            .build()
    }

    fun getLogFutureTripOfferViewedEvent(offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.FutureOfferViewed.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "")
            .build()
    }

    fun getLogOttOfferBannerSeenEvent(offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttOfferBannerSeen.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Both mileage-experiment events key on the OrderId dimension using deliveryId, not on TripId.
     * This hidden variant sends the id ending in "_control".
     */
    fun getOfferMileageExperimentHiddenEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OfferMileageHidden.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getOfferMileageExperimentShowEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OfferMileageShown.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * offerId is non-null here, so there is no empty-string fallback, and no value is set.
     */
    fun getOttOfferReceivedEvent(offerId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OttOfferReceived.id)
            .setCustomDimension(Dimension.TripId.id, offerId)
            .build()
    }
}
