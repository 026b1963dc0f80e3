/*
 * Serializable wrapper holding one token string, read from the JSON key auth_token.
 */
package com.garvotia.android.platform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationToken(
    @SerialName("auth_token") val authToken: String
)
