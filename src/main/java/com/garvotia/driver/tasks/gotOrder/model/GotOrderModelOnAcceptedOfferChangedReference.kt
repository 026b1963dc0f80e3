/*
 * Adapts a GotOrderModel into a suspend function value taking an AcceptedOffer, forwarding each
 * call to the model's onAcceptedOfferChanged.
 */
package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.data.models.AcceptedOffer

internal class GotOrderModelOnAcceptedOfferChangedReference(
    private val model: GotOrderModel
) : suspend (AcceptedOffer) -> Unit {
    override suspend fun invoke(acceptedOffer: AcceptedOffer) {
        model.onAcceptedOfferChanged(acceptedOffer)
    }
}
