/*
 * Bus event carrying a list of errors caught while decoding.
 */
package com.garvotia.android.platform.foundation.utils

import com.garvotia.android.platform.foundation.events.BusEvent

data class DidCatchPermissibleDecodingErrorsEvent(val decodingErrors: List<Throwable>) : BusEvent
