/*
 * Gson request body naming a delivery, its payment method and the new payment status.
 */
package com.garvotia.api.paymentMethod.models

import com.google.gson.annotations.SerializedName

data class PaymentStatusBody(
    @SerializedName("delivery_id")
    val deliveryId: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("payment_status")
    val paymentStatus: String
)
