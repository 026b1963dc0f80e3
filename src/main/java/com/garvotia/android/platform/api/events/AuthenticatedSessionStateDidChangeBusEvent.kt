package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Bus event notifying authenticated session changes
 */
data class AuthenticatedSessionStateDidChangeBusEvent(
    val reason: String,
    val previousState: SessionStateDescription,
    val currentState: SessionStateDescription,
    val trackingId: String
) : BusEvent
