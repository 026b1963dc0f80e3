/*
 * Lists the current and future deliveries that belong to the given offer id, with current ones
 * first.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery

internal class FetchDeliveriesByOfferId(
    private val offerId: String,
) {
    suspend operator fun invoke(
        graph: InMemoryDeliveryRepository.Graph,
    ): List<@JvmSuppressWildcards Delivery> {
        val list = graph.deliveries.toMutableList()
        list.addAll(graph.futureDeliveries)
        // Gives an empty list when no delivery matches.
        return list.filter { it.offerId == offerId }
    }
}
