/*
 * Gson model of an access token and a refresh token, each paired with an expiration time that is
 * kept as a raw string.
 */
package com.garvotia.api.unauthenticated.models.response.nested

import com.google.gson.annotations.SerializedName

data class SessionHandle(

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_expire_time")
    val accessTokenExpiration: String,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("refresh_token_expire_time")
    val refreshTokenExpiration: String
)
