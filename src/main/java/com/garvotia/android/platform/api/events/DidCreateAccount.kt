package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * App-wide event bus notification that a user successfully created an account.
 */
object DidCreateAccount : BusEvent
