/*
 * Holds the access and refresh tokens decoded from an OpenID Connect token response, which uses
 * snake_case JSON keys.
 */
package com.garvotia.android.platform.api.core.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenIdConnectTokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String
)
