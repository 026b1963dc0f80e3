/*
 * Works out how an authenticated request gets its authorization from the header value it last
 * carried. The authenticator checks that value against its own session state and may invalidate
 * it. This handler then does one of three things: it obtains a new authenticated session,
 * refreshes the existing one, or wraps the still-valid session's bearer token in a success.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthorizationState
import com.garvotia.android.platform.api.AuthorizationSuccess
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.NeedsRefresh
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.api.response.bearerToken

/**
 * Verifies the state of an authenticated session, refreshing or re-doing the login flow when needed.
 */
internal class AuthenticatedSessionStateHandler(private val authenticator: GarvotiaAuthenticatorImpl,
                                                private val currentAuthorizationHeaderValue: String) {

    suspend operator fun invoke(): AuthorizationState {
        // The check must run first because its result picks the branch; the when has no else, so
        // these three outcomes cover every result it returns.
        return when(val state = authenticator.invalidateAuthenticatedSessionIfNeeded(currentAuthorizationHeaderValue)) {
            is NeedsCreation -> authenticator.obtainAuthenticatedSession()
            is NeedsRefresh -> authenticator.refreshAuthenticatedSession(state.session)
            is ValidSession -> AuthorizationSuccess(state.session.sessionHandle.bearerToken)
        }
    }
}
