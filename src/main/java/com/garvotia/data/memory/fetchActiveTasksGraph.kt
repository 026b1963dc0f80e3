/*
 * Returns the graph's whole backlog list itself, with no filtering or copy.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog

internal suspend fun fetchActiveTasksGraph(graph: InMemoryDeliveryRepository.Graph): List<Backlog> {
    return graph.backlog
}
