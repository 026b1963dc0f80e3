package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Standard BusEvent sent out after one time passcode has been requested
 */
object DidSendOneTimePasscode : BusEvent
