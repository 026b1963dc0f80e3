/*
 * Drops every offer with the given id from a graph copy; unknown ids change nothing.
 */
package com.garvotia.data.memory

internal suspend fun deleteOfferGraph(graph: InMemoryDeliveryRepository.Graph, offerId: String): InMemoryDeliveryRepository.Graph {
    val newOffers = graph.offers.toMutableList().apply { removeAll { it.id == offerId } }
    return graph.copy(offers = newOffers)
}
