/*
 * Returns a copy of the graph with one unavailable item appended to the end of its list.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.UnavailableItem

internal suspend fun insert(
    graph: InMemoryDeliveryRepository.Graph,
    unavailableItem: UnavailableItem
): InMemoryDeliveryRepository.Graph {
    // No duplicate check is made.
    return graph.copy(
        unavailableItems = graph.unavailableItems.toMutableList().apply { add(unavailableItem) }.toList()
    )
}
