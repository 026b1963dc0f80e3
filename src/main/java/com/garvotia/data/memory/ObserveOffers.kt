/*
 * Emits one list from fetchAllOffers into the collector, then returns without emitting again.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Offer
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun InMemoryDeliveryRepository.observeOffers(collector: FlowCollector<List<Offer>>) {
    collector.emit(fetchAllOffers())
}
