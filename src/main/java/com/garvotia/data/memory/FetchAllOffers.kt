/*
 * Returns every offer in the graph as a read-only list, with current offers followed by future
 * offers.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Offer

internal class FetchAllOffers {
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): List<Offer> {
        val list = graph.offers.toMutableList()
        list.addAll(graph.futureOffers)
        return list.toList()
    }
}
