/*
 * Deferred action that stores the event's fields and, on each invoke, builds a new SendEventTask
 * from them and hands it to Alvotia.runOnAlvotiaThreadIfInitialized under the name
 * "sendOnboardingEvent".
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties
import com.alvotia.Alvotia

internal class SendOnboardingEventAction(
    val userId: String,
    val externalId: String,
    val address: EventAddress?,
    val tag: String,
    val properties: EventProperties?,
    val source: String,
) : () -> Unit {
    override fun invoke() {
        // Arguments go to SendEventTask by position, so their order must match its constructor.
        Alvotia.runOnAlvotiaThreadIfInitialized(
            "sendOnboardingEvent",
            SendEventTask(
                userId,
                externalId,
                address,
                tag,
                properties,
                source,
            ),
        )
    }
}
