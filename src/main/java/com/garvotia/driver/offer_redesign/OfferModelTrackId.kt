/*
 * Logs and records an offer as viewed, but only if the repository finds its id.
 */
package com.garvotia.driver.offer_redesign

private suspend fun OfferModel.trackOfferViewed(offerId: String) {
    val offer = deliveryRepo.fetchOfferById(offerId)

    offer?.let {
        funnelAnalytics.logTripOfferViewedByDriver(it)
        offerDispositionEventHelper.addViewedOffer(it.id)
    }
}
