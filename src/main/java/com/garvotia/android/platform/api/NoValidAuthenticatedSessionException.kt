/*
 * IllegalStateException signalling there is no valid authenticated session, with a default
 * message.
 */
package com.garvotia.android.platform.api

class NoValidAuthenticatedSessionException(
    message: String = "Authenticator has no valid authenticated session."
) : IllegalStateException(message)
