package com.garvotia.data.memory

import com.garvotia.data.entities.Offer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one snapshot, possibly empty; later changes are not re-emitted here.
 */
private suspend inline fun InMemoryDeliveryRepository.observeFutureAcceptedOffers(collector: FlowCollector<List<Offer>>) {
    collector.emit(fetchFutureAcceptedOffers())
}
