/*
 * Finds an offer by id in the current offers, then in the future ones, and returns null when it is
 * absent.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Offer

internal class FetchOfferById(
    private val offerId: String
) {
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): Offer? =
        graph.offers.find {
            it.id == offerId
        } ?: graph.futureOffers.find { it.id == offerId }
}
