/*
 * Returns a copy of the graph without the future offer with this id and all future deliveries
 * whose offerId matches it; an unknown id leaves both lists' contents unchanged.
 */
package com.garvotia.data.memory

import com.garvotia.data.memory.InMemoryDeliveryRepository.Graph

internal suspend fun Graph.rejectFuture(offerId: String): Graph = copy(
    futureDeliveries = this.futureDeliveries.filter { it.offerId != offerId },
    futureOffers = this.futureOffers.filter { it.id != offerId })
