/*
 * Lists a delivery's backlog entries in backlog order; an unknown id gives an empty list.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog

internal suspend fun fetchActiveTasksForDeliveryGraph(graph: InMemoryDeliveryRepository.Graph, deliveryId: String): List<Backlog> {
    return graph.backlog.filter { it.deliveryId == deliveryId }
}
