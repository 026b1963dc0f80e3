/*
 * Marks a session state as holding a valid session by wrapping that session.
 */
package com.garvotia.android.platform.api.response

data class ValidSession<Session : GarvotiaSession>(val session: Session) : SessionState<Session>()
