package com.garvotia.android.platform.api

/**
 * Notifies the [GarvotiaAuthenticator] that waiting for an authenticated session can stop.
 */
interface AuthenticationWaitingHandler {
    /**
     * Stop waiting for authentication, continuing as told by [progression]
     * ([AuthenticationProgression.PROCEED] or [AuthenticationProgression.CANCEL]).
     */
    fun complete(progression: AuthenticationProgression)
}
