/*
 * Holds one checkout step read from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.garvotia.api.universalCheckout.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only the step name and status are declared non-null; every other field is nullable, so a missing
 * key or a JSON null leaves it null.
 */
data class CheckoutStepResponse(
    @SerializedName("checkout_step_name") val checkoutStepName: String,
    @SerializedName("checkout_step_status") val checkoutStepStatus: String,
    @SerializedName("qr_image_url") val qrImageUrl: String?,
    @SerializedName("loyalty_number") val loyaltyNumber: String?,
    @SerializedName("tax_exempt_id") val taxExemptId: String?,
    @SerializedName("digital_wallet_enabled") val digitalWalletEnabled: Boolean?,
    @SerializedName("checkout_method") val checkoutMethod: String?,
    @SerializedName("loyalty_number_format") val loyaltyNumberFormat: String?,
    @SerializedName("tax_exempt_number_format") val taxExemptNumberFormat: String?,
    @SerializedName("tax_exempt_number") val taxExemptNumber: String?,
    @SerializedName("receipt_image_url") val receiptImageUrl: String?
)
