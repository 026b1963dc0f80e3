/*
 * Returns the deliveries of one storage type. A delivery is kept when its offer in the same
 * storage is auto-accepted or cannot be found there.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Delivery

internal class FetchAllDeliveriesByType(
    private val storageType: Delivery.StorageType
) {
    suspend operator fun invoke(
        graph: InMemoryDeliveryRepository.Graph
    ): List<Delivery> =
        if (storageType == Delivery.StorageType.CURRENT) {
            val list = mutableListOf<Delivery>()
            graph.deliveries.forEach { delivery ->
                val offer = graph.offers.find { it.id == delivery.offerId }
                // A missing offer keeps the delivery, while a found offer that is not
                // auto-accepted drops it.
                if (offer == null || offer.autoAccepted) {
                    list.add(delivery)
                }
            }
            list
        } else {
            // Any type other than CURRENT is read from the future lists.
            val list = mutableListOf<Delivery>()
            graph.futureDeliveries.forEach { delivery ->
                val offer = graph.futureOffers.find { it.id == delivery.offerId }
                if (offer == null || offer.autoAccepted) {
                    list.add(delivery)
                }
            }
            list
        }
}
