/*
 * Validates the account and external IDs, then hands a SendEventTask built from the stored fields
 * to the shared event dispatcher under TaskKey.EVENT.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties

internal class SendEventTask2(
    private val accountId: String?,
    private val externalId: String,
    private val address: EventAddress?,
    private val eventType: String?,
    private val properties: EventProperties?,
    private val sessionId: String?
): () -> Unit {
    override fun invoke() {
        // Both checks run on every invocation, before the dispatcher is fetched.
        ArgumentChecks.requireValid(accountId, "accountId")
        ArgumentChecks.requireValid(externalId, "externalId")
        val eventDispatcher = DependencyContainerHolder.getEventDispatcher()
        // The dispatcher is also passed into the task alongside the event fields.
        eventDispatcher.dispatch(
            TaskKey.EVENT,
            task = SendEventTask(
                eventDispatcher,
                externalId,
                address,
                eventType,
                properties,
                sessionId,
                accountId
            )
        )
    }
}
