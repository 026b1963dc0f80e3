/*
 * Pairs each current offer's id with its expiration time, sorted earliest first, and leaves out
 * future offers.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.OfferExpirationTime

internal class FetchCurrentOfferExpirationTimes {
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) =
        graph.offers.map { OfferExpirationTime(it.id, it.expirationTime) }
            .sortedBy { it.expirationTime }
}
