/*
 * Holds a login outcome with an optional response code and session, and answers claim questions by
 * handing them to the session's claim functions.
 */
package com.garvotia.common.models.domain.driver.response.login

import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.common.models.domain.driver.response.ResponseType

data class LoginResponse(
    val responseType: ResponseType,
    val responseCode: Int? = null,
    private val session: AuthenticatedSession? = null
) {

    /**
     * Each claim query returns null, not false, when no session is present.
     */
    fun hasApplicantClaim(): Boolean? {
        return session?.hasApplicantClaim()
    }

    fun hasV2ApplicantClaim(): Boolean? {
        return session?.hasApplicantV2Claim()
    }

    fun hasCourierClaim(): Boolean? {
        return session?.hasDriverClaim()
    }

    fun getApplicantClaimId(): String? {
        return session?.applicantClaimId()
    }
}
