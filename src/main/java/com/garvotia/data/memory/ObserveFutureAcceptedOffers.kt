/*
 * Emits one list from fetchFutureAcceptedOffers into the collector, then returns without emitting
 * again.
 */
package com.garvotia.data.memory

import com.garvotia.data.models.AcceptedOffer
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun InMemoryDeliveryRepository.observeFutureAcceptedOffers(collector: FlowCollector<List<AcceptedOffer>>) {
    collector.emit(fetchFutureAcceptedOffers())
}
