/*
 * Gson model of a reply carrying just the auth token string.
 */
package com.garvotia.api.unauthenticated.models.response

import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    @SerializedName("auth_token")
    val authToken: String
)
