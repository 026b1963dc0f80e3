/*
 * Holds an authentication result read from JSON, where the tokens come from the session handle and
 * the claim checks scan the claims list. Reading any of these before deserialization fills those
 * fields throws a NullPointerException.
 */
package com.garvotia.api.authentication

import android.net.wifi.hotspot2.pps.Credential

import com.google.gson.annotations.SerializedName
import com.garvotia.api.authentication.exception.MissingClaimException
import com.garvotia.common.models.domain.driver.response.Claim
import com.garvotia.common.models.domain.driver.response.SessionHandle
import com.garvotia.common.util.AuthClaim

class AuthenticationResponseImpl : AuthenticationResponse {

    @SerializedName("claims")
    private var claims: List<Claim>? = null
    @SerializedName("session_handle")
    private var sessionHandle: SessionHandle? = null
    @SerializedName("credential")
    private var credential: Credential? = null

    /**
     * Cached result, recomputed on each hasHeaderClaim call while claims is non-null; it stays
     * false when claims is null.
     */
    private var hasHeaderClaim = false

    override val accessToken: String
        get() = sessionHandle!!.accessToken!!

    override val refreshToken: String
        get() = sessionHandle!!.refreshToken

    /**
     * Returns true on the first matching claim and otherwise throws instead of returning false, so
     * callers must handle MissingClaimException; a null claims list throws a NullPointerException.
     */
    internal fun hasDriverClaim(): Boolean {
        for (claim in claims!!) {
            if (AuthClaim.GH_DELIVERY_DRIVER_CLAIM.claim == claim.claim) {
                return true
            }
        }
        throw MissingClaimException(AuthClaim.GH_DELIVERY_DRIVER_CLAIM.claim)
    }

    override fun hasHeaderClaim(): Boolean {
        if (claims != null)
            setHeaderClaim()
        return hasHeaderClaim
    }

    private fun setHeaderClaim() {
        // Reset first so that the result reflects only the current claims list.
        hasHeaderClaim = false
        for (claim in claims!!) {
            if (AuthClaim.GH_HEADER_CLAIM.claim == claim.claim) {
                hasHeaderClaim = true
                break
            }
        }
    }
}
