package com.garvotia.data.memory

import com.garvotia.data.models.AcceptedOffer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current list of active accepted offers whenever the repository state changes.
 */
internal class ObserveActiveAcceptedOffersCollector(
    private val collector: FlowCollector<List<AcceptedOffer>>,
    private val repository: InMemoryDeliveryRepository
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) {
        // Reads from the repository, not from the passed graph. An empty list is still emitted.
        collector.emit(repository.fetchActiveAcceptedOffers())
    }
}
