/*
 * Emits a single OffersByType value from fetchOffersByType into the collector, then returns.
 */
package com.garvotia.data.memory

import com.garvotia.data.repos.joins.OffersByType
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun InMemoryDeliveryRepository.observeOffersByType(collector: FlowCollector<OffersByType>) {
    collector.emit(fetchOffersByType())
}
