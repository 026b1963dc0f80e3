package com.garvotia.data.memory

import com.garvotia.data.entities.UnavailableItem

/**
 * Summary: Fetches the unavailable items from the in-memory storage with the given delivery Id
 *
 * @return a list of [UnavailableItem] object instances
 */
internal suspend fun fetchUnavailableItemsByDeliveryId(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String
): List<UnavailableItem> {
    // Returns an empty list when no item matches, keeping the stored order.
    return graph.unavailableItems
        .filter { it.deliveryId == deliveryId }
}
