/*
 * Removes a delivery by id and returns a copied graph without it.
 */
package com.garvotia.data.memory

internal suspend fun deleteGraph(graph: InMemoryDeliveryRepository.Graph, deliveryId: String): InMemoryDeliveryRepository.Graph {
    val newDeliveries = graph.deliveries.filterNot { it.id == deliveryId }
    // Backlog entries are matched by deliveryId, so all of that delivery's tasks go too.
    val newBacklog = graph.backlog.filterNot { it.deliveryId == deliveryId }
    return graph.copy(deliveries = newDeliveries, backlog = newBacklog)
}
