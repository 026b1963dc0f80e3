/*
 * Holds the session token data from a JSON reply, with each JSON key mapped to a Kotlin property
 * by Gson's SerializedName. Every field is nullable, so a key missing from the reply reads as
 * null. Creation and expiry times appear both as String fields and as Long fields.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, its equality and hash cover all fifteen properties, which SessionResponse
 * uses when it compares or hashes its handle.
 */
data class SessionHandleResponse(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("token_type") val tokenType: String?,
        @SerializedName("expire_in") val expireIn: Int?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("refresh_expire_in") val refreshExpireIn: Int?,
        @SerializedName("token_created") val tokenCreated: String?,
        @SerializedName("refresh_token_created") val refreshTokenCreated: String?,
        @SerializedName("garvotia_token") val garvotiaToken: String?,
        @SerializedName("token_created_time") val tokenCreatedTime: Long?,
        @SerializedName("refresh_token_created_time") val refreshTokenCreatedTime: Long?,
        @SerializedName("token_expire_time") val tokenExpireTime: Long?,
        @SerializedName("refresh_token_expire_time") val refreshTokenExpireTime: Long?,
        @SerializedName("tracking_id") val trackingId: String?,
        @SerializedName("last_login_time") val lastLoginTime: String?,
        @SerializedName("login_session_id") val loginSessionId: String?
)
