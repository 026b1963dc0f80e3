package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current backlog whenever the repository state changes.
 */
internal class ObserveActiveTasksBacklogCollector(
    private val collector: FlowCollector<List<Backlog>>
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) {
        // Emits the whole backlog on every state, including an empty list, without filtering.
        collector.emit(graph.backlog)
    }
}
