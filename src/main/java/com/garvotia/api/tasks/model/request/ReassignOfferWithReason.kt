/*
 * Request body carrying a single reason string under the key reason.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName

data class ReassignOfferWithReason(
    @SerializedName("reason") val reason: String
)
