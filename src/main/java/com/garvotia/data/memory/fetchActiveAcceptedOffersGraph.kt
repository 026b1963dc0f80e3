/*
 * Groups backlog entries into one AcceptedOffer per distinct offerId, in first-seen order.
 */
package com.garvotia.data.memory

import com.garvotia.data.models.AcceptedOffer

internal suspend fun fetchActiveAcceptedOffersGraph(graph: InMemoryDeliveryRepository.Graph): List<AcceptedOffer> {
    // An empty backlog yields an empty list.
    return graph.backlog.map { it.offerId }.distinct().map { offerId ->
        AcceptedOffer(offerId, graph.backlog.filter { it.offerId == offerId })
    }
}
