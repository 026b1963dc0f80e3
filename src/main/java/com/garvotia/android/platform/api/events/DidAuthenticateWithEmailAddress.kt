package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Standard BusEvent sent out when users successfully authenticate with email-address based credentials
 */
object DidAuthenticateWithEmailAddress : BusEvent
