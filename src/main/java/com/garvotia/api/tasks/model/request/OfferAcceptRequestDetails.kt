package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName

data class OfferAcceptRequestDetails(
    @SerializedName("courier_details")
    val courierDetails: OfferAcceptCourierDetails
) {
    companion object {
        /**
         * Nests the location, if any, under courier_details.location; the courier details carry nothing
         * else.
         */
        fun new(offerAcceptLocation: OfferAcceptLocation?) = OfferAcceptRequestDetails(
            courierDetails = OfferAcceptCourierDetails(
                location = offerAcceptLocation
            )
        )
    }
}
