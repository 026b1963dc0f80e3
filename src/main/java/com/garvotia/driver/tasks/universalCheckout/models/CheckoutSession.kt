/*
 * Carries a checkout session as Gson maps it from JSON, matching the snake_case keys in the
 * SerializedName annotations, with its steps and status.
 */
package com.garvotia.driver.tasks.universalCheckout.models

import com.google.gson.annotations.SerializedName

data class CheckoutSession(
    @SerializedName("checkout_id")
    val checkoutId: String,
    @SerializedName("delivery_id")
    val deliveryId: String,
    @SerializedName("checkout_steps")
    val checkoutSteps: List<CheckoutSteps.CheckoutStep>,
    @SerializedName("checkout_status")
    val checkoutStatus: CheckoutStatus
)
