/*
 * Records trip-offer analytics events. Each log method has TripOffersAnalyticsEventFactory build
 * one event and hands it to AnalyticsHelper.sendEvent, and sendScreenView forwards a tag to the
 * helper without using the factory. Offer-based methods read the id and getOrderCount() from the
 * Offer, and the OfferViewModel overloads take offerId and orderCount from the view model, so both
 * forms feed the same factory method. Only the accept and reject methods pass a second BrazeAction
 * id argument, and only logFutureOrdersFetched reads DriverProperties. Nothing is stored between
 * calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.tripOffers.TripOffersAnalyticsEventFactory
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.offer.v2.view.model.OfferViewModel

/**
 * The class is open, but none of its methods is marked open, so a subclass inherits them all as
 * final and cannot override any of them.
 */
open class TripOffersAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val tripOffersAnalyticsEventFactory: TripOffersAnalyticsEventFactory,
    private val driverProperties: DriverProperties
) {

    /**
     * Takes the id straight from the offer and its count from getOrderCount(), and every
     * Offer-based method below uses the same pairing.
     */
    fun logAcceptingExpiredOffer(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogAcceptingExpiredOfferEvent(offer.id, offer.getOrderCount()))
    }

    fun logCancelOfferRejected(tripId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogCancelOfferRejectedEvent(tripId))
    }

    fun logFutureOfferAccepted(offerId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogFutureOfferAcceptedEvent(offerId))
    }

    fun logFutureOfferRejected(offerId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogFutureOfferRejectedEvent(offerId))
    }

    fun logFutureOrdersFetched() {
        // isClockedIn is read when the method is called, so the event carries the clock-in state
        // at fetch time rather than at construction.
        utils.sendEvent(tripOffersAnalyticsEventFactory
                .getLogFutureOrdersFetchedEvent(driverProperties.isClockedIn))
    }

    fun logFutureTripOfferViewed(offerId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogFutureTripOfferViewedEvent(offerId))
    }

    /**
     * Unlike the future-offer methods, offerId is non-null here, and isSGO is forwarded to the
     * factory as given.
     */
    fun logOfferAccepted(offerId: String, orderCount: Int, isSGO: Boolean) {
        // Besides the built event, this passes the AcceptedOffer BrazeAction id as a second
        // argument to sendEvent, and logOfferRejected does the same with RejectedOffer.
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferAcceptedEvent(offerId, orderCount, isSGO), TripOffersAnalyticsEventFactory.BrazeAction.AcceptedOffer.id)
    }

    fun logOfferRejected(offerId: String, orderCount: Int, isSGO: Boolean) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferRejectedEvent(offerId, orderCount, isSGO), TripOffersAnalyticsEventFactory.BrazeAction.RejectedOffer.id)
    }

    fun logOfferExperimentDefaultScreen(tripId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferExperimentDefaultScreenEvent(tripId))
    }

    fun logOttOfferBannerSeen(offerId: String?) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOttOfferBannerSeenEvent(offerId))
    }

    fun logOfferBannerViewClick() {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferBannerViewClickEvent())
    }

    fun logOfferExperimentRejectStreak() {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferExperimentRejectStreakEvent())
    }

    fun logOfferReaped(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferReapedEvent(offer.id, offer.getOrderCount()))
    }

    /**
     * This method and the expired, timeout and 409 methods each have an OfferViewModel overload
     * below, and Kotlin chooses between them by the argument's static type.
     */
    fun logOfferRejectedSuccessfully(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferRejectedSuccessfullyEvent(offer.id, offer.getOrderCount()))
    }

    fun logOttOfferReceived(offerId: String) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getOttOfferReceivedEvent(offerId))
    }

    /**
     * reason is required while tripId may be null, and both go to the factory unchanged.
     */
    fun logReasonOfferRejected(tripId: String?, reason: String) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogReasonOfferRejectedEvent(tripId, reason))
    }

    fun logRejectStreakClockOut() {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogRejectStreakClockOutEvent())
    }

    fun logRejectingExpiredOffer(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogRejectingExpiredOfferEvent(offer.id, offer.getOrderCount()))
    }

    fun logTimeoutOnAccept(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTimeoutOnAcceptEvent(offer.id, offer.getOrderCount()))
    }

    fun logTimeoutOnReject(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTimeoutOnRejectEvent(offer.id, offer.getOrderCount()))
    }

    fun logTripAccept409(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTripAccept409Event(offer.id, offer.getOrderCount()))
    }

    fun logTripReject409(offer: Offer) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTripReject409Event(offer.id, offer.getOrderCount()))
    }

    /**
     * The legacy offer screen's forms: they forward its view model's offer id and order count, as the Offer forms do.
     */
    fun logAcceptingExpiredOffer(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogAcceptingExpiredOfferEvent(offer.offerId, offer.orderCount))
    }

    fun logOfferRejectedSuccessfully(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogOfferRejectedSuccessfullyEvent(offer.offerId, offer.orderCount))
    }

    fun logRejectingExpiredOffer(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogRejectingExpiredOfferEvent(offer.offerId, offer.orderCount))
    }

    fun logTimeoutOnAccept(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTimeoutOnAcceptEvent(offer.offerId, offer.orderCount))
    }

    fun logTimeoutOnReject(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTimeoutOnRejectEvent(offer.offerId, offer.orderCount))
    }

    fun logTripAccept409(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTripAccept409Event(offer.offerId, offer.orderCount))
    }

    fun logTripReject409(offer: OfferViewModel) {
        utils.sendEvent(tripOffersAnalyticsEventFactory.getLogTripReject409Event(offer.offerId, offer.orderCount))
    }

    /**
     * Skips the event factory and hands the tag directly to AnalyticsHelper.sendScreenView.
     */
    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
