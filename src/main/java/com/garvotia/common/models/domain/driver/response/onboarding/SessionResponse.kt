/*
 * Holds a session reply made of a credential, an array of claims and a session handle, which Gson
 * reads from the session_handle key.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Overrides the generated equals and hashCode, which would compare the claims array by reference.
 * Both methods treat claims the same way, so equal instances get the same hash.
 */
data class SessionResponse(
        val credential: CredentialResponse?,
        val claims: Array<ClaimResponse>?,
        @SerializedName("session_handle") val sessionHandle: SessionHandleResponse?
) {
    // Claims are compared by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionResponse

        if (credential != other.credential) return false
        // Two null claim arrays count as equal, but a null array never equals a non-null one.
        if (claims != null) {
            if (other.claims == null) return false
            if (!claims.contentEquals(other.claims)) return false
        } else if (other.claims != null) return false
        if (sessionHandle != other.sessionHandle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = credential?.hashCode() ?: 0
        // A null claims array adds 0, just as a null credential or handle does.
        result = 31 * result + (claims?.contentHashCode() ?: 0)
        result = 31 * result + (sessionHandle?.hashCode() ?: 0)
        return result
    }
}
