/*
 * Function object that marks an authenticated session for refresh after the token in
 * currentAuthorizationHeaderValue was rejected, and reports the change on the event bus. It reads
 * the MutableValue once. Only a ValidSession whose bearer token equals that header value becomes
 * NeedsRefresh of the same session. Any other state is returned as found, so rejecting a token
 * that has already been replaced leaves the newer session valid. The result is the value read back
 * after the possible write.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.events.AuthenticatedSessionStateChangeReason
import com.garvotia.android.platform.api.events.AuthenticatedSessionStateDidChangeBusEvent
import com.garvotia.android.platform.api.events.SessionStateDescription
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.NeedsRefresh
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.api.response.bearerToken
import com.garvotia.android.platform.api.response.session
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class AuthenticatedSessionInvalidation(
    private val currentAuthorizationHeaderValue: String,
    private val authenticator: GarvotiaAuthenticatorImpl
) : (MutableValue<SessionState<AuthenticatedSession>>) -> SessionState<AuthenticatedSession> {

    override fun invoke(
        mutableSessionState: MutableValue<SessionState<AuthenticatedSession>>
    ): SessionState<AuthenticatedSession> {
        val sessionState = mutableSessionState.value

        when (sessionState) {
            is ValidSession<AuthenticatedSession> -> {
                val bearerToken = sessionState.session.sessionHandle.bearerToken
                // Verify the token that was previously obtained is still the current token
                if (bearerToken == currentAuthorizationHeaderValue) {
                    mutableSessionState.value = NeedsRefresh(sessionState.session)

                    // Post an event if there was previously a valid session set
                    val session = sessionState.session()
                    if (session != null) {
                        // Sent through authenticator.post, so nothing goes out when no event bus
                        // is configured. previousState describes the old ValidSession and
                        // currentState the NeedsRefresh just written, with the SessionExpiration
                        // reason and the session's trackingId.
                        authenticator.post(
                            AuthenticatedSessionStateDidChangeBusEvent(
                                reason = AuthenticatedSessionStateChangeReason.SessionExpiration.reason,
                                previousState = SessionStateDescription.from(sessionState),
                                currentState = SessionStateDescription.from(mutableSessionState.value),
                                trackingId = sessionState.session.sessionHandle.trackingId
                            )
                        )
                    }
                }
            }
            else -> Unit
        }

        return mutableSessionState.value
    }

}
