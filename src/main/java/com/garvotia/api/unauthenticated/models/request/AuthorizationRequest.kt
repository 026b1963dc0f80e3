/*
 * Gson request body for the auth endpoints. Only clientId and brand are required, and every other
 * field defaults to null except exclusiveSession, which defaults to false.
 */
package com.garvotia.api.unauthenticated.models.request

import com.google.gson.annotations.SerializedName

data class AuthorizationRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("device_id") val deviceId: String? = null,
    val brand: String,
    val email: String? = null,
    val password: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("auth_token") val authToken: String? = null,
    @SerializedName("exclusive_session") val exclusiveSession: Boolean? = false
)
