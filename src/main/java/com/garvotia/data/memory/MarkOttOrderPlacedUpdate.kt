/*
 * Replaces the delivery with id deliveryId by a copy whose uncontractedOrderPlacedTime is ignore,
 * passed through repository.mapTransientFields, repoints its backlog entries at that copy, and
 * returns a new graph; with no match, contents stay the same.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery

/**
 * In-memory implementation of markOttOrderPlaced.
 * Sets [Delivery.ignore] to the given value on the matching delivery, leaving all other fields unchanged.
 */
internal class MarkOttOrderPlacedUpdate(
    private val deliveryId: String,
    private val repository: InMemoryDeliveryRepository,
    private val ignore: Long
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph): InMemoryDeliveryRepository.Graph {
        // Copied so the incoming graph's deliveries list is never modified; the backlog is not
        // copied, and its entries are mutated in place.
        val updatedDeliveries = graph.deliveries.toMutableList()
        val updatedBacklog = graph.backlog

        val existing = updatedDeliveries.find { it.id == deliveryId }
        if (existing != null) {
            val deliveryId = this.deliveryId
            val index = updatedDeliveries.indexOf(existing)
            val updated = repository.mapTransientFields(existing.copy(uncontractedOrderPlacedTime = this.ignore), existing)
            updatedDeliveries[index] = updated

            // Keep backlog in sync
            val backlogForDelivery = updatedBacklog.filter { it.delivery.id == deliveryId }
            backlogForDelivery.forEach { it.delivery = updated }
        }

        return graph.copy(
            deliveries = updatedDeliveries.toList(),
            backlog = updatedBacklog
        )
    }
}
