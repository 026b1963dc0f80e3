/*
 * Gson model that holds the auth token read from "auth_token".
 */
package com.garvotia.common.models.domain.driver.response.hyperwallet

import com.google.gson.annotations.SerializedName

data class HyperwalletAuthResponse(
    @SerializedName("auth_token")
    val value: String
)
