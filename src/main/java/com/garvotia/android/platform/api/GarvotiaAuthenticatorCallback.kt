package com.garvotia.android.platform.api

import com.garvotia.android.platform.api.response.AuthenticatedSession

/**
 * Callback to notify this consumer of significant events in a [GarvotiaAuthenticator] instance.
 */
interface GarvotiaAuthenticatorCallback {
    /**
     * Select the next [AuthenticatedSession] from [sessions], or null if none is selected.
     */
    fun selectAuthenticatedSession(sessions: List<AuthenticatedSession>): AuthenticatedSession?

    /**
     * Called when a new authenticated session needs to be established.
     * [handler] is notified when waiting can stop.
     */
    fun establishAuthenticatedSession(handler: AuthenticationWaitingHandler)

    /**
     * Called when the attached [AuthenticatedSession] needs to be stepped up.
     */
    fun stepUpAuthenticatedSession(
        authenticatedSession: AuthenticatedSession,
        handler: StepUpWaitingHandler,
        metadata: AuthenticatedSessionStepUpMetadata
    )
}
