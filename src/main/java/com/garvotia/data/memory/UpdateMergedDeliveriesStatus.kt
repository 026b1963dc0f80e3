/*
 * Applies a new status to every current delivery that shares an offer with the delivery of the
 * given id, and returns a graph copy with those deliveries replaced. If that delivery is missing
 * or has no offerId, the original graph comes back untouched.
 */
package com.garvotia.data.memory

internal suspend fun updateMergedDeliveriesStatus(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String,
    repository: InMemoryDeliveryRepository,
    newStatus: String
): InMemoryDeliveryRepository.Graph {
    val firstDelivery = graph.deliveries.firstOrNull { it.id == deliveryId }
    // The safe call covers both a missing delivery and a null offerId.
    if (firstDelivery?.offerId != null) {
        val offerId = firstDelivery.offerId
        val targetStatus = newStatus
        val updatedDeliveries = graph.deliveries.toMutableList()
        val updatedBacklogs = graph.backlog
        // All deliveries merged under the same offer get the new status
        val sameDeliveries = graph.deliveries.filter { it.offerId == offerId }
        // The mutable copy keeps its length, so each replaced delivery stays in place. For
        // example, with ids d1, d2 and d3, where d1 and d3 share offer o, positions 0 and 2 are
        // updated.
        sameDeliveries.forEach { existingDelivery ->
            val targetIndex = updatedDeliveries.indexOf(existingDelivery)
            val updatedDelivery = repository.mapTransientFields(
                existingDelivery.copy(status = targetStatus),
                existingDelivery
            )
            updatedDeliveries[targetIndex] = updatedDelivery
            // Shared Backlog objects are repointed in place, once for each merged delivery.
            updatedBacklogs.filter { it.delivery.id == existingDelivery.id }.forEach {
                it.delivery = updatedDelivery
            }
        }
        return graph.copy(deliveries = updatedDeliveries.toList())
    } else {
        return graph
    }
}
