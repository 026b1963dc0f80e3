/*
 * Gson request body for submitting a confirmation code; unannotated email and brand serialize
 * under their Kotlin names.
 */
package com.garvotia.api.unauthenticated.models.request

import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(
    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("csrf_token")
    val csrfToken: String,
    @SerializedName("confirmation_code")
    val confirmationCode: String,

    val email: String,
    val brand: String
)
