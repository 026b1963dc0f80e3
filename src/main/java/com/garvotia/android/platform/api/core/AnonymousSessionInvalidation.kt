/*
 * Given a mutable anonymous session state, turns a ValidSession into NeedsRefresh of the same
 * session when its bearer token equals the header value passed in at construction. Any other
 * state, or a ValidSession holding a different token, is left as found; a different token means
 * the session was already replaced, so it stays valid.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.NeedsRefresh
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.api.response.bearerToken
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class AnonymousSessionInvalidation(
    private val currentAuthorizationHeaderValue: String
) : (MutableValue<SessionState<AnonymousSession>>) -> SessionState<AnonymousSession> {

    override fun invoke(
        mutableSessionState: MutableValue<SessionState<AnonymousSession>>
    ): SessionState<AnonymousSession> {
        val sessionState = mutableSessionState.value

        when (sessionState) {
            is ValidSession<AnonymousSession> -> {
                val bearerToken = sessionState.session.sessionHandle.bearerToken
                // Verify the token that was previously obtained is still the current token
                if (bearerToken == currentAuthorizationHeaderValue) {
                    mutableSessionState.value = NeedsRefresh(sessionState.session)
                }
            }
            else -> Unit
        }

        // Reads the value back after any write, so the caller gets NeedsRefresh when it was just
        // set and the untouched state otherwise.
        return mutableSessionState.value
    }

}
