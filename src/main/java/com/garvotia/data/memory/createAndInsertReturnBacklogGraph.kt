package com.garvotia.data.memory

/**
 * Copy the PICKUP backlog item, mark it as RETURN with a modified ID,
 * and append it to the end of the backlog.
 */
internal suspend fun createAndInsertReturnBacklogGraph(
    graph: InMemoryDeliveryRepository.Graph,
    deliveryId: String,
    repo: InMemoryDeliveryRepository
): InMemoryDeliveryRepository.Graph {
    // The return id is the delivery id plus "_r", so "42" becomes "42_r".
    val returnId = "${deliveryId}_r"
    // Throws NoSuchElementException if this delivery has no PICKUP item.
    val pickup = graph.backlog.first { it.deliveryId == deliveryId && it.type == "PICKUP" }

    val returnItem = pickup.copy(type = "RETURN", id = returnId)
        .let { repo.mapTransientFields(it, pickup) }

    // Builds a new list, so the input graph's backlog is left untouched.
    val newBacklog = graph.backlog.toMutableList().apply { add(returnItem) }
    return graph.copy(backlog = newBacklog)
}
