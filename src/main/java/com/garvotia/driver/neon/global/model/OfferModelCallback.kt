/*
 * Reacts to changes in the offer list. Once an offer has been shown and the list becomes empty, it
 * emits a TAKING_OFFERS event and finishes the optional activity. Otherwise it rebuilds the cached
 * OfferState: it keeps the viewed offer if it is still listed, or else switches to the first
 * entity. offerDisplayed is set as soon as any offer arrives, and that flag enables the empty-list
 * exit.
 */
package com.garvotia.driver.neon.global.model

import com.garvotia.data.entities.Offer
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.driver.tasks.DeliveryEvent
import com.garvotia.driver.tasks.network.TripRequestController

internal class OfferModelCallback(private val model: OfferModel) : EntitiesObserver<Offer> {

    override fun onEntitiesChanged(entities: List<Offer>) {
        // An empty list that arrives before any offer was displayed falls through and only updates
        // the state.
        if (model.offerDisplayed && entities.isEmpty()) {
            TripRequestController.deliveryEventObservable().state.onNext(DeliveryEvent(DeliveryEvent.Type.TAKING_OFFERS))
            model.optionalActivity?.finish()
            return
        }

        val offerState = model.getFromCache(OfferState::class)
        if (offerState != null) {
            val currentOfferDisplay = offerState.viewedOffer
            var mappedDisplayOffer: DisplayOffer? = currentOfferDisplay
            var shouldTriggerMapRender = offerState.triggerMapRender

            if (currentOfferDisplay == null) {
                mappedDisplayOffer = entities.firstOrNull()?.let { model.mapOfferToModel(it) }
                shouldTriggerMapRender = true
            } else if (entities.none { it.id == currentOfferDisplay.offer.id }) {
                mappedDisplayOffer = entities.firstOrNull()?.let { model.mapOfferToModel(it) }
                shouldTriggerMapRender = true
            }

            mappedDisplayOffer?.let { model.logOfferViewedByDriver(it.offer) }

            model.dispatchStates(offerState.copy(
                    entities = entities,
                    viewedOffer = mappedDisplayOffer,
                    viewedOfferIndex = mappedDisplayOffer?.let { currentDisplayOffer -> entities.indexOfFirst { it.id == currentDisplayOffer.offer.id } } ?: -1,
                    triggerMapRender = shouldTriggerMapRender))
        }

        if (entities.any()) {
            model.offerDisplayed = true
        }
    }
}
