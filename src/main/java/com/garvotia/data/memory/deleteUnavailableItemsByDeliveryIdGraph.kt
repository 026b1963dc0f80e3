/*
 * Returns a graph copy without one delivery's unavailable items; deliveries, offers and backlog
 * stay as they are.
 */
package com.garvotia.data.memory

internal suspend fun deleteUnavailableItemsByDeliveryIdGraph(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String
): InMemoryDeliveryRepository.Graph {
    val filtered = graph.unavailableItems.filterNot { it.deliveryId == deliveryId }
    return graph.copy(unavailableItems = filtered)
}
