/*
 * Sets autoAcceptedConfirmed to true on the first offer with the given id in the current list and
 * again in the future list, then returns a copied graph with both lists replaced.
 */
package com.garvotia.data.memory

/**
 * Summary: Marks the offer with the given id as confirmed in both the current and future
 * in-memory records
 */
internal suspend fun markOfferAsConfirmed(
    graph: InMemoryDeliveryRepository.Graph,
    id: String
): InMemoryDeliveryRepository.Graph {
    var offersUpdated = graph.offers.toMutableList()
    val offer = offersUpdated.find { it.id == id }
    val offerIndex = offer?.let { offersUpdated.indexOf(offer) }
    // If no offer matches, this list keeps the same contents.
    if (offer != null && offerIndex != null) {
        offersUpdated[offerIndex] = offer.copy(
            autoAcceptedConfirmed = true
        )
    }

    var futureOffersUpdated = graph.futureOffers.toMutableList()
    val futureOffer = futureOffersUpdated.find { it.id == id }
    val futureOfferIndex = futureOffer?.let { futureOffersUpdated.indexOf(futureOffer) }
    if (futureOffer != null && futureOfferIndex != null) {
        futureOffersUpdated[futureOfferIndex] = futureOffer.copy(
            autoAcceptedConfirmed = true
        )
    }

    // Both lists are replaced even when nothing matched.
    return graph.copy(
        offers = offersUpdated.toList(),
        futureOffers = futureOffersUpdated.toList()
    )
}
