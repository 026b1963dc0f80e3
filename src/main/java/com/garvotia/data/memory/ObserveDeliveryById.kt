package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits at most once; an unknown id finishes without emitting anything.
 */
internal suspend inline fun InMemoryDeliveryRepository.observeDeliveryById(deliveryId: String, collector: FlowCollector<Delivery>) {
    // Only a delivery that exists is emitted
    fetchDeliveryById(deliveryId)?.let { collector.emit(it) }
}
