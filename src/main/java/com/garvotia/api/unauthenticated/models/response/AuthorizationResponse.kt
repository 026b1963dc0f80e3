/*
 * Gson model of an authorization reply that holds a session handle, a credential and a claim list,
 * with helpers reporting whether a given AuthClaim appears.
 */
package com.garvotia.api.unauthenticated.models.response

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.domain.driver.response.Claim
import com.garvotia.common.models.domain.driver.response.Credential
import com.garvotia.common.models.domain.driver.response.SessionHandle
import com.garvotia.common.util.AuthClaim

data class AuthorizationResponse(
    @SerializedName("session_handle")
    val sessionHandle: SessionHandle,

    @SerializedName("credential")
    val credential: Credential,

    @SerializedName("claims")
    val claims: List<Claim>
) {
    /**
     * Each check compares Claim.claim strings with the AuthClaim entry's claim value, so order and
     * duplicates don't matter, and an empty list gives false.
     */
    fun hasApplicantClaim(): Boolean {
        return claims.any { it.claim == AuthClaim.GH_APPLICANT_CLAIM.claim }
    }

    fun hasApplicantV2Claim(): Boolean {
        return claims.any { it.claim == AuthClaim.GH_V2_APPLICANT_CLAIM.claim }
    }

    fun hasCourierClaim(): Boolean {
        return claims.any { it.claim == AuthClaim.GH_DELIVERY_DRIVER_CLAIM.claim }
    }
    
    fun hasHeaderClaim(): Boolean {
        return claims.any { it.claim == AuthClaim.GH_HEADER_CLAIM.claim }
    }
}
