/*
 * Reports a nonfatal throwable from session storage on the bus, tagged with the operation, fetch
 * or save, and the session kind involved.
 */
package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

data class SessionStorageNonfatalBusEvent(
    val throwable: Throwable,
    val operation: Operation,
    val sessionKind: SessionKind,
) : BusEvent {
    enum class Operation(val value: String) {
        FETCH("fetch"),
        SAVE("save");
    }

    enum class SessionKind(val value: String) {
        ANONYMOUS("anonymous"),
        AUTHENTICATED("authenticated")
    }
}
