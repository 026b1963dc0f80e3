/*
 * Holds a login session decoded from JSON by kotlinx.serialization, with each snake_case key
 * mapped to its property by SerialName. It carries a session id, a tracking id, and an access
 * token and a refresh token, each with its own lifetime, creation string, and creation and expiry
 * times.
 */
package com.garvotia.android.platform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the ids and the two tokens are public; the timing fields are internal, so code outside this
 * module can't read them.
 */
@Serializable
data class SessionHandle(
    @SerialName("login_session_id") val sessionId: String,
    @SerialName("tracking_id") val trackingId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("expire_in") internal val expirationIntervalMinutes: Long,
    @SerialName("token_created") internal val tokenCreated: String,
    @SerialName("token_created_time") internal val tokenCreatedTimeMillis: Long,
    @SerialName("token_expire_time") internal val tokenExpireTimeMillis: Long,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("refresh_expire_in") internal val refreshExpirationIntervalMinutes: Long,
    @SerialName("refresh_token_created") internal val refreshTokenCreated: String,
    @SerialName("refresh_token_created_time") internal val refreshTokenCreatedTimeMillis: Long,
    @SerialName("refresh_token_expire_time") internal val refreshTokenExpireTimeMillis: Long
)
