package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.models.AcceptedOffer

private class AcceptedOfferChangeHandler(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * A null offer is forwarded as is; the model decides its handling.
     */
    suspend operator fun invoke(offer: AcceptedOffer?) {
        model.onAcceptedOfferChanged(offer)
    }
}
