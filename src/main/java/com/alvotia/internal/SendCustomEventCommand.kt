/*
 * Holds one custom event's name, type, address, session id, properties and token. Each invoke
 * builds a fresh TrackEventTask from them and passes it, labelled "sendCustomEvent", to
 * Alvotia.runOnAlvotiaThreadIfInitialized. As a result, invoking the same command twice hands over
 * two separate tasks.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties
import com.alvotia.Alvotia

internal class SendCustomEventCommand(
    val eventName: String,
    val eventType: String,
    val address: EventAddress,
    val sessionId: String,
    val properties: EventProperties,
    val token: String
) : () -> Unit {
    override fun invoke() {
        Alvotia.runOnAlvotiaThreadIfInitialized(
            "sendCustomEvent",
            TrackEventTask(
                eventName,
                eventType,
                address,
                sessionId,
                properties,
                token
            )
        )
    }
}
