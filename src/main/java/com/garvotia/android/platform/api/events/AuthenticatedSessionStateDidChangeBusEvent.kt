package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Bus event notifying authenticated session changes
 */
data class AuthenticatedSessionStateDidChangeBusEvent(
    val reason: String,
    val currentState: SessionStateDescription,
    val previousState: SessionStateDescription,
    val trackingId: String
) : BusEvent
