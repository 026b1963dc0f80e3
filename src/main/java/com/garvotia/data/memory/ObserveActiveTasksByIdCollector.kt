package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters backlog items by deliveryId and emits the matching items.
 */
internal class ObserveActiveTasksByIdCollector(
    private val collector: FlowCollector<List<Backlog>>,
    private val deliveryId: String
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) {
        // When no backlog item matches deliveryId, an empty list is emitted rather than skipping
        // emission.
        collector.emit(graph.backlog.filter { it.deliveryId == deliveryId })
    }
}
