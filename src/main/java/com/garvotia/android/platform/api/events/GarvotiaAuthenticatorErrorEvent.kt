package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Carries the failure raised by a GarvotiaAuthenticator to bus subscribers.
 */
data class GarvotiaAuthenticatorErrorEvent(
    val throwable: Throwable,
) : BusEvent
