/*
 * Looks up a delivery by id in the current deliveries first, then in the future ones, and returns
 * null if neither holds it.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery

internal class FetchDeliveryById(
    private val deliveryId: String
) {
    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): Delivery? =
        graph.deliveries.find { it.id == deliveryId }
            ?: graph.futureDeliveries.find { it.id == deliveryId
        }
}
