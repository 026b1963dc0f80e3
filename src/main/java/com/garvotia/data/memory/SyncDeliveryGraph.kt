/*
 * Reconciles one slice of an in-memory delivery graph, either current or future, against upstream
 * offers, deliveries and backlogs, and returns a new graph copy. Side results go back to the
 * caller through Ref holders: offers new to the slice, stored offers missing upstream, and every
 * delivery id. Only the chosen slice's lists are remapped, and the other slice is carried over
 * unchanged.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Delivery.StorageType
import com.garvotia.data.entities.Delivery.StorageType.CURRENT
import com.garvotia.data.entities.Delivery.StorageType.FUTURE
import com.garvotia.data.entities.Offer
import kotlin.jvm.internal.Ref

internal suspend fun syncDeliveryGraph(
    graph: InMemoryDeliveryRepository.Graph,
    offers: List<Offer>,
    repository: InMemoryDeliveryRepository,
    newOffers: Ref.ObjectRef<List<Offer>>,
    storageType: StorageType,
    reapedOffers: Ref.ObjectRef<List<Offer>>,
    deliveries: List<Delivery>,
    backlogs: List<Backlog>,
    currentDeliveryIds: Ref.ObjectRef<List<String>>
): InMemoryDeliveryRepository.Graph {
    val updatedOffers = graph.offers
    val updatedFutureOffers = graph.futureOffers
    // Built from the raw upstream list, so reaping compares stored offers against unprocessed
    // upstream ids, while new offers come from the processed list.
    val syncedOfferIds = offers.map { it.id }
    val currentOfferIds = updatedOffers.map { it.id }
    val currentFutureOfferIds = updatedFutureOffers.map { it.id }
    val processedOffers = repository.processUpstreamOffers(offers)

    // Upstream offers not yet stored for the target storage type
    newOffers.element = if (storageType == CURRENT) {
        processedOffers.filter { it.id !in currentOfferIds }
    } else {
        processedOffers.filter { it.id !in currentFutureOfferIds }
    }

    // Stored offers that are no longer present upstream
    reapedOffers.element = if (storageType == CURRENT) {
        updatedOffers.filter { it.id !in syncedOfferIds }
    } else {
        updatedFutureOffers.filter { it.id !in syncedOfferIds }
    }

    // Deliveries and offers are merged with the stored list only for the slice being synced, so a
    // CURRENT sync leaves futureDeliveries and futureOffers as they were, and a FUTURE sync leaves
    // the current ones.
    val updatedDeliveries = if (storageType == CURRENT)
        repository.mapTransientDeliveries(deliveries, graph.deliveries)
    else graph.deliveries
    val updatedFutureDeliveries = if (storageType == FUTURE)
        repository.mapTransientDeliveries(deliveries, graph.futureDeliveries)
    else graph.futureDeliveries
    val updatedCurrentOffers = if (storageType == CURRENT)
        repository.mapTransientOffers(
            processedOffers,
            graph.offers
        )
    else graph.offers
    val updatedFutureOffersMapped = if (storageType == FUTURE)
        repository.mapTransientOffers(
            processedOffers,
            graph.futureOffers
        )
    else graph.futureOffers
    // Backlogs are only remapped on a CURRENT sync, and a FUTURE sync keeps graph.backlog as it
    // is.
    val updatedBacklogs = if (storageType == CURRENT)
        repository.mapTransientBacklogs(
            backlogs,
            graph.backlog
        )
    else graph.backlog
    // Ids come from both slices after the update, current ones first, so they match the deliveries
    // held by the returned graph.
    currentDeliveryIds.element =
        updatedDeliveries.map { it.id } + updatedFutureDeliveries.map { it.id }
    return graph.copy(
        deliveries = updatedDeliveries,
        futureDeliveries = updatedFutureDeliveries,
        backlog = updatedBacklogs,
        offers = updatedCurrentOffers,
        futureOffers = updatedFutureOffersMapped
    )
}
