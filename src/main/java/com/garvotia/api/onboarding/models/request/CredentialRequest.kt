/*
 * Holds sign-up details for Gson serialization, mapping the name and client fields to snake_case
 * JSON keys.
 */
package com.garvotia.api.onboarding.models.request

import com.google.gson.annotations.SerializedName

/**
 * chosenName is the only nullable field, and brand is GARVOTIA when the constructor omits it.
 */
data class CredentialRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("chosen_name")
    val chosenName: String?,
    val email: String,
    val password: String,
    val brand: String = "GARVOTIA",
    @SerializedName("client_id")
    val clientId: String
)
