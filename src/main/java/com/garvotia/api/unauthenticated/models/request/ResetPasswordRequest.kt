/*
 * Gson body for the password change, sent with new_password and client_id JSON keys.
 */
package com.garvotia.api.unauthenticated.models.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("client_id") val clientId: String
)
