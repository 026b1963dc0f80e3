/*
 * Gson model of a checkout session: its id, the delivery it belongs to, its ordered list of steps
 * and an overall status string.
 */
package com.garvotia.api.universalCheckout.models.response

import com.google.gson.annotations.SerializedName

data class CheckoutSessionResponse(
    @SerializedName("checkout_id")
    val checkoutId: String,
    @SerializedName("delivery_id")
    val deliveryId: String,
    @SerializedName("checkout_steps")
    val checkoutSteps: List<CheckoutStepResponse>,
    @SerializedName("checkout_status")
    val checkoutStatus: String
)
