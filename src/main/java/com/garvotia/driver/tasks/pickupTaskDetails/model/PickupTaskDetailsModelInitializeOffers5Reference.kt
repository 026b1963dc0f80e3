/*
 * Wraps a PickupTaskDetailsModel so that invoking it with an AcceptedOffer passes that offer to
 * the model's onAcceptedOfferChanged.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.data.models.AcceptedOffer

private class PickupTaskDetailsModelInitializeOffers5Reference(
    private val receiver: PickupTaskDetailsModel
) {
    suspend operator fun invoke(offer: AcceptedOffer) {
        receiver.onAcceptedOfferChanged(offer)
    }
}
