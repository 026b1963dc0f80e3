/*
 * Replaces one current delivery, found by id, with a copy carrying the new status. It returns a
 * graph copy with the updated list, and if no delivery has that id, the deliveries are copied
 * unchanged.
 */
package com.garvotia.data.memory

internal suspend fun updateDeliveryStatus(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String,
    repository: InMemoryDeliveryRepository,
    newStatus: String
): InMemoryDeliveryRepository.Graph {
    val updatedDeliveries = graph.deliveries.toMutableList()
    graph.deliveries.find { it.id == deliveryId }?.let { existingDelivery ->
        val targetStatus = newStatus
        val targetDeliveryId = deliveryId
        // indexOf uses equality, so it finds the first element equal to the found delivery.
        val targetIndex = updatedDeliveries.indexOf(existingDelivery)
        val updatedDelivery = repository.mapTransientFields(
            existingDelivery.copy(status = targetStatus),
            existingDelivery
        )
        updatedDeliveries[targetIndex] = updatedDelivery
        // The Backlog objects are mutated in place, so the backlog passed to the copy already
        // points at the updated delivery.
        graph.backlog.filter { it.delivery.id == targetDeliveryId }.forEach {
            it.delivery = updatedDelivery
        }
    }
    return graph.copy(deliveries = updatedDeliveries.toList(), backlog = graph.backlog)
}
