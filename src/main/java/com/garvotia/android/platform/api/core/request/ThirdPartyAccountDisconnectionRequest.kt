/*
 * Serializable request body naming a client and an optional connection to disconnect, encoded
 * under snake_case keys.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * connectionId has no default value, so callers must pass it explicitly, even when it is null.
 */
@Serializable
data class ThirdPartyAccountDisconnectionRequest (
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    var clientId: ClientId,
    @SerialName("connection_id")
    var connectionId: String?
)
