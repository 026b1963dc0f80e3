/*
 * Bus event wrapping a throwable raised within the keychain package.
 */
package com.garvotia.android.platform.keychain

import com.garvotia.android.platform.foundation.events.BusEvent

data class KeychainExceptionEvent(val throwable: Throwable) : BusEvent
