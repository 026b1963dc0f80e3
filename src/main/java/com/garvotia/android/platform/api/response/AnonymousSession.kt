/*
 * Serializable GarvotiaSession holding only claims and a session handle, with no credential.
 */
package com.garvotia.android.platform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousSession(
    override val claims: List<Claim>,
    @SerialName("session_handle") override val sessionHandle: SessionHandle
) : GarvotiaSession
