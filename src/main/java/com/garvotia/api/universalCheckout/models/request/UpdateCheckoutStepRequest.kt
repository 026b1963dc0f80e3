/*
 * Request body naming a checkout step and its status, with optional string metadata.
 */
package com.garvotia.api.universalCheckout.models.request

import com.google.gson.annotations.SerializedName

data class UpdateCheckoutStepRequest(
    @SerializedName("checkout_step_name")
    val checkoutStepName: String,
    @SerializedName("checkout_step_status")
    val checkoutStepStatus: String,
    @SerializedName("metadata")
    val selectedCheckoutMethod: Map<String, String>? = null
)
