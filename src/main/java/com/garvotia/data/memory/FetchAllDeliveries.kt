/*
 * Gathers every delivery in the in-memory graph into one new list, with current deliveries first
 * and future ones after them.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery

internal class FetchAllDeliveries {
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): List<Delivery> {
        val list = mutableListOf<Delivery>()

        list.addAll(graph.deliveries)
        list.addAll(graph.futureDeliveries)
        return list
    }
}
