/*
 * Request body reporting an order's alcohol verification result; deliveryId is serialized under
 * the JSON key orderId.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName

data class AlcoholVerificationModel(
    @SerializedName("orderId") val deliveryId: String,
    @SerializedName("alcoholVerification") val alcoholVerification: String
) {

    /**
     * Constant values for the alcoholVerification field.
     */
    companion object {
        const val REJECTED = "REJECTED"
        const val ACCEPTED = "ACCEPTED"
    }
}
