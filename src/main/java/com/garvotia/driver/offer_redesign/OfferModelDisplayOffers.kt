/*
 * Turns a list of offers into UI state. Each offer that was not auto-accepted gets a detail built
 * from its summary, its per-delivery order states and its route, with analytics logged on the way.
 * The details replace those in lastState's uiState, a message is attached, and the result is
 * dispatched. offersDisplayed is read to detect a timeout and set only after a non-empty state is
 * dispatched, so the timer message needs an earlier call that displayed offers.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context

import com.garvotia.data.entities.Offer
import com.garvotia.mvi.model.MviMessage

// Builds the details of every offer that was not auto-accepted and dispatches the updated state.
suspend fun displayOffersState(offerModel: OfferModel, offers: List<Offer>, context: Context) {
    val isMapStatic = offerModel.showStaticMap()
    val offerDetails = ArrayList<OfferState.OfferDetail>()
    for (offer in offers.filter { !it.autoAccepted }) {
        offerModel.mapSnpItemsIfApplicable(offer)
        // first() throws NoSuchElementException for an offer with no deliveries; the mileage log
        // is keyed by the first delivery's id.
        offerModel.offerAnalytics.logMileageShown(offer.deliveries.first().id)
        val summary = offerModel.buildSummaryState(context, offer)
        offerModel.logSummaryDataShown(summary, offer)
        // Two or more deliveries make every order multi-order; for example, 3 deliveries give
        // order states with indexes 0, 1 and 2, all flagged.
        val isMultiOrder = offer.deliveries.size > 1
        val id = offer.id
        val expirationTime = offer.expirationTime
        val offerDuration = offerModel.getOfferDuration(offer)
        val orderDetails = offer.deliveries.mapIndexed { index, delivery ->
            offerModel.buildOrderState(context, delivery, index, isMultiOrder)
        }
        offerDetails.add(OfferState.OfferDetail(id, expirationTime, offerDuration, summary, orderDetails, offerModel.buildRouteState(context, offer)))
    }
    val creator = MviMessage.CREATOR
    // The message stays empty unless the timeout case below applies.
    var message = creator.empty()
    // Offers were shown before and none are left: the timer has run out.
    if (offerModel.offersDisplayed && offers.none()) {
        message = creator.packageOneTimePayload(OfferState.OfferActions.TIMER_ENDED)
    }
    val state = offerModel.lastState.copy(
        offerModel.lastState.uiState.copy(
            showFullPageError = false,
            showDetailsView = offerModel.enableCardExpansion(),
            driverLocation = offerModel.getCurrentLocation(),
            offerDetails = offerDetails,
            isMapStatic = isMapStatic
        ),
        message
    )
    offerModel.dispatchStates(state)
    // When every offer was auto-accepted, the flag is left as it was, so a later empty list sends
    // the timer message only if an earlier call showed offers.
    if (state.uiState.offerDetails.any()) {
        offerModel.offersDisplayed = true
    }
}
