package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Bus event notifying authenticated session disposition progression
 *
 * @property progression the progression of disposition state
 */
data class AuthenticatedSessionDispositionBusEvent(val progression: AuthenticationProgression) : BusEvent
