/*
 * Gson request body for activating a payment method on one delivery.
 */
package com.garvotia.api.paymentMethod.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodBody(
    @SerializedName("delivery_id")
    val deliveryId: String,
    @SerializedName("payment_method")
    val paymentMethod: String
)
