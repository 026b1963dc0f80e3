/*
 * Handles an offers update by displaying the list, then checking expiration.
 */
package com.garvotia.driver.offer_redesign

import com.garvotia.data.entities.Offer

private fun OfferModel.handleOffersUpdate(offers: List<Offer>) {
    displayOffers(offers)
    handleExpiration()
}
