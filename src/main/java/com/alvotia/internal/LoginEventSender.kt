/*
 * Captures the user, tenant, session, device, location and event properties, and on each invoke
 * hands them to Alvotia.runOnAlvotiaThreadIfInitialized as an EventSubmitTask labelled
 * sendLoginEvent.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties
import com.alvotia.Alvotia

class LoginEventSender(
    val userId: String,
    val tenantId: String,
    val eventLocation: EventLocation,
    val sessionId: String,
    val deviceId: String,
    val eventProperties: EventProperties,
) : () -> Unit {
    override fun invoke() {
        // A new task is built on every invoke, so repeated calls submit separate tasks carrying
        // the same captured values.
        Alvotia.runOnAlvotiaThreadIfInitialized(
            "sendLoginEvent",
            EventSubmitTask(
                userId,
                tenantId,
                eventLocation,
                sessionId,
                deviceId,
                eventProperties,
            ),
        )
    }
}
