package com.garvotia.data.memory

/**
 * Determines if there are any deliveries in memory
 *
 * @return Boolean value of whether or not there are any entries in the in-app memory record
 */
internal suspend fun hasAnyDelivery(graph: InMemoryDeliveryRepository.Graph) = graph.deliveries.any()
