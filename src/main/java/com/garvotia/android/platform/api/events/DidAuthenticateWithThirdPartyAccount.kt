package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Standard BusEvent sent out when users successfully authenticate with third party account
 */
object DidAuthenticateWithThirdPartyAccount : BusEvent
