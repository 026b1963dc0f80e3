/*
 * Defines a serializable request body that pairs an auth token with a client ID.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields are written as auth_token and client_id, and ClientIdSerializer encodes the client
 * ID.
 */
@Serializable
data class PasswordResetAuthenticatedSessionRequest(

    @SerialName("auth_token")
    val authToken: String,

    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId
)
