package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog
import com.garvotia.data.models.AcceptedOffer

internal class FetchFutureAcceptedOffers {
    // Each future delivery becomes its own accepted offer holding a single backlog
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): List<AcceptedOffer> =
        graph.futureDeliveries.map {
            val backlog = Backlog(it.id, it.offerId, "").apply {
                delivery = it
                location = it.pickup
            }
            // Future deliveries sharing an offerId yield separate accepted offers, never merged.
            AcceptedOffer(it.offerId, listOf(backlog))
        }
}
