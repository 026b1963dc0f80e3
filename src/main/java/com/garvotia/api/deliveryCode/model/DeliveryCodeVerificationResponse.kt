/*
 * Gson reads the verdict from result and a count from remaining_attempts.
 */
package com.garvotia.api.deliveryCode.model

import com.google.gson.annotations.SerializedName

data class DeliveryCodeVerificationResponse(
    val result: DeliveryCodeVerificationResult,
    @SerializedName("remaining_attempts") val remainingAttempts: Int,
)
