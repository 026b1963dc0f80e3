/*
 * Gson body carrying email, client_id and brand, all required and non-null.
 */
package com.garvotia.api.unauthenticated.models.request

import com.google.gson.annotations.SerializedName

data class ResetCodeRequest(
    val email: String,
    @SerializedName("client_id") val clientId: String,
    val brand: String
)
