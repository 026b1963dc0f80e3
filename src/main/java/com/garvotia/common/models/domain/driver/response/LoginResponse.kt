/*
 * Carries a login outcome, optional claims and an optional numeric code.
 */
package com.garvotia.common.models.domain.driver.response

import com.garvotia.common.util.AuthClaim

data class LoginResponse(
    val responseType: ResponseType,
    val claims: List<Claim>? = null,
    val responseCode: Int? = null
) {
    /**
     * A null claims list gives false; matching compares the claim text, not its type.
     */
    fun hasApplicantClaim() = claims?.find { it.claim == AuthClaim.GH_APPLICANT_CLAIM.claim } != null
    fun hasCourierClaim() = claims?.find { it.claim == AuthClaim.GH_DELIVERY_DRIVER_CLAIM.claim } != null
}
