package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Signals that the existing garvotia session's credentials were updated.
 */
internal object DidUpdateCredential : BusEvent
