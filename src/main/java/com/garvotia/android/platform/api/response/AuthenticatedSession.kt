/*
 * Serializable GarvotiaSession that adds a Credential alongside the claims and session handle.
 */
package com.garvotia.android.platform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatedSession(
    val credential: Credential,
    override val claims: List<Claim>,
    @SerialName("session_handle") override val sessionHandle: SessionHandle
) : GarvotiaSession
