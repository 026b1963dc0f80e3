package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.joins.OffersByType

/**
 * Summary: Counts the current and future offers from the in-memory storage by type
 *
 * @return an [OffersByType] holding the counts of current unconfirmed, future, catering and
 * not auto-accepted offers
 */
internal suspend fun fetchOffersByType(graph: InMemoryDeliveryRepository.Graph): OffersByType {
    val offers = (graph.offers + graph.futureOffers).toList()

    val currentCount =
        offers.filter {
            // A current offer counts unless it is auto-accepted and confirmed; a null confirmation
            // counts as unconfirmed.
            it.storageType == Delivery.StorageType.CURRENT &&
                (!it.autoAccepted || it.autoAcceptedConfirmed != true)
        }
            .size
    val futureCount =
        offers.filter { it.storageType == Delivery.StorageType.FUTURE }
            .size

    // Catering and not-auto-accepted counts take in both current and future offers.
    val cateringCount =
        offers.filter { it.isCatering() && !it.autoAccepted }
            .size

    val notAutoAcceptedCount =
        offers.filter { !it.autoAccepted }
            .size

    return OffersByType(
        currentCount,
        futureCount,
        cateringCount,
        notAutoAcceptedCount
    )
}
