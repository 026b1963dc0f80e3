/*
 * Session state that wraps a session; only this module can create one.
 */
package com.garvotia.android.platform.api.response

data class NeedsRefresh<out Session : GarvotiaSession> internal constructor(val session: Session) : SessionState<Session>()
