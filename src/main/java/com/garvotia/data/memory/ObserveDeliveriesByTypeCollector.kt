/*
 * Emits, on each invocation, the graph's deliveries whose storageType equals type, in graph order;
 * when none match, an empty list is still emitted.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters deliveries by storageType and emits the matching deliveries.
 */
internal class ObserveDeliveriesByTypeCollector(
    private val collector: FlowCollector<List<Delivery>>,
    private val type: Delivery.StorageType
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) {
        collector.emit(graph.deliveries.filter { it.storageType == type })
    }
}
