/*
 * Sets the alcohol delivery status on one current delivery found by id, and returns a graph copy
 * with the updated delivery list. An unknown id yields a copy holding the same deliveries.
 */
package com.garvotia.data.memory

internal suspend fun updateAlcoholDeliveryStatus(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String,
    repository: InMemoryDeliveryRepository,
    newStatus: String
): InMemoryDeliveryRepository.Graph {
    val updatedDeliveries = graph.deliveries.toMutableList()
    val updatedBacklogs = graph.backlog
    updatedDeliveries.find { it.id == deliveryId }?.let { existingDelivery ->
        val targetStatus = newStatus
        val targetDeliveryId = deliveryId
        val targetIndex = updatedDeliveries.indexOf(existingDelivery)
        // Receives the changed copy together with the old delivery, and its result replaces the
        // entry at the found index.
        val updatedDelivery = repository.mapTransientFields(
            existingDelivery.copy(alcoholDeliverStatus = targetStatus),
            existingDelivery
        )
        updatedDeliveries[targetIndex] = updatedDelivery
        // filter builds a new list of the same Backlog objects, so reassigning delivery here also
        // changes the entries in graph.backlog.
        updatedBacklogs.filter { it.delivery.id == targetDeliveryId }.forEach {
            it.delivery = updatedDelivery
        }
    }
    return graph.copy(deliveries = updatedDeliveries.toList())
}
