/*
 * Sets autoAcceptedConfirmed to true on each offer whose id is in ids, searching the current and
 * future offer lists separately, and returns a copied graph holding both updated lists.
 */
package com.garvotia.data.memory

/**
 * Summary: Marks the offers with the given ids as confirmed in both the current and future in-memory records
 */
internal suspend fun markMultipleOffersAsConfirmed(
    graph: InMemoryDeliveryRepository.Graph,
    ids: Array<String>
): InMemoryDeliveryRepository.Graph {
    var offersUpdated = graph.offers.toMutableList()
    for (id in ids) {
        // Only the first offer with a matching id is updated, and ids with no match are skipped.
        val offer = offersUpdated.find { it.id == id }
        val offerIndex = offer?.let { offersUpdated.indexOf(offer) }
        if (offer != null && offerIndex != null) {
            offersUpdated[offerIndex] = offer.copy(
                autoAcceptedConfirmed = true
            )
        }
    }

    // An id found in both lists is marked in both.
    var futureOffersUpdated = graph.futureOffers.toMutableList()
    for (id in ids) {
        val offer = futureOffersUpdated.find { it.id == id }
        val offerIndex = offer?.let { futureOffersUpdated.indexOf(offer) }
        if (offer != null && offerIndex != null) {
            futureOffersUpdated[offerIndex] = offer.copy(
                autoAcceptedConfirmed = true
            )
        }
    }

    return graph.copy(
        offers = offersUpdated.toList(),
        futureOffers = futureOffersUpdated.toList()
    )
}
