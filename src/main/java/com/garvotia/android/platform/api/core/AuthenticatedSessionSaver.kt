/*
 * Overwrites the stored authenticated state with ValidSession of the constructor's session,
 * whatever the previous value was. Unlike saveAuthenticatedSession in the authenticator, it posts
 * no event, writes no storage and emits nothing to the flow.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class AuthenticatedSessionSaver(
    private val session: AuthenticatedSession
): (MutableValue<SessionState<AuthenticatedSession>>) -> Unit {
    override fun invoke(storedSession: MutableValue<SessionState<AuthenticatedSession>>) {
        storedSession.value = ValidSession(session)
    }
}
