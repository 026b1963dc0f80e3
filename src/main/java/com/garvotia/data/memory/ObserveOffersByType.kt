package com.garvotia.data.memory

import com.garvotia.data.entities.Offer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single list snapshot once; an empty list is still emitted.
 */
private suspend inline fun InMemoryDeliveryRepository.observeOffersByType(collector: FlowCollector<List<Offer>>) {
    collector.emit(fetchOffersByType())
}
