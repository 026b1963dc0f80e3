package com.garvotia.android.platform.api.response

/**
 * The generic representation of a session.
 * Exposes the session handle and [Claim]s associated.
 */
interface GarvotiaSession {
    /**
     * The handle to the current session
     */
    val sessionHandle: SessionHandle

    /**
     * A list of claims specific to the user of this session
     */
    val claims: @JvmSuppressWildcards List<Claim>
}

/**
 * A convenience method for retrieving the [GarvotiaSession] associated with a particular [SessionState], or null if there
 * isn't one
 *
 * @return The [GarvotiaSession] associated with a particular SessionState [Session], or null if there isn't one
 */
fun <Session : GarvotiaSession> SessionState<Session>.session(): Session? {
    // Only NeedsCreation yields null. NeedsRefresh still returns its session, so a non-null result
    // does not mean the state is ValidSession.
    return when (this) {
        is NeedsCreation -> null
        is NeedsRefresh -> session
        is ValidSession -> session
    }
}
