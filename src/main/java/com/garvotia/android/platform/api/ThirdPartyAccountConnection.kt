/*
 * Serializable pairing of a connection identifier with its third-party provider, read from
 * connection_id and provider.
 */
package com.garvotia.android.platform.api

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ThirdPartyAccountConnection(
    @SerialName("connection_id") val identifier: String,
    @SerialName("provider") val provider: ThirdPartyAccountProvider
)
