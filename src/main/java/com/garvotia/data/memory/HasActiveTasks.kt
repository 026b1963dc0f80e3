package com.garvotia.data.memory

/**
 * Summary: Determines if items are in the backlog
 *
 * @return boolean value to determine if there are any items in the backlog
 */
internal suspend fun hasActiveTasks(graph: InMemoryDeliveryRepository.Graph) = graph.backlog.any()
