/*
 * Sealed base for session states, covariant in its GarvotiaSession type.
 */
package com.garvotia.android.platform.api.response

sealed class SessionState<out Session : GarvotiaSession>
