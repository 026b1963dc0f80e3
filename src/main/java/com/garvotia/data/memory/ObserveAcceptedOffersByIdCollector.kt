package com.garvotia.data.memory

import com.garvotia.data.models.AcceptedOffer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up the accepted offer with the given offerId among active and future accepted offers and emits it, if found.
 */
internal class ObserveAcceptedOffersByIdCollector(
    private val repository: InMemoryDeliveryRepository,
    private val offerId: String,
    private val collector: FlowCollector<AcceptedOffer?>
) {

    suspend operator fun invoke(graph: InMemoryDeliveryRepository.Graph) {
        // Active offers come first, so an offerId present in both lists yields the active offer.
        val offers = repository.fetchActiveAcceptedOffers()
            .toMutableList()
            .apply { addAll(repository.fetchFutureAcceptedOffers()) }

        // Nothing is emitted when no offer matches, so this never emits null.
        offers.firstOrNull { it.offerId == offerId }?.let {
            collector.emit(it)
        }
    }
}
