/*
 * Serializable account payload holding a credential and its third-party connections; connections
 * is nullable but has no default.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.ThirdPartyAccountConnection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetails(
    @SerialName("credential")
    val credential: Credential,
    @SerialName("connections")
    val connections: List<ThirdPartyAccountConnection>?
)
