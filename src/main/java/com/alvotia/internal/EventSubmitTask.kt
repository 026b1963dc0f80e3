/*
 * Validates the account and external ids, then queues an EventSubmitRunnable under the
 * EVENT_SUBMIT key on the service locator's dispatcher.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties

/**
 * Schedules an asynchronous submission of event data
 */
internal class EventSubmitTask constructor(
    private val accountId: String,
    private val externalId: String,
    private val location: EventLocation,
    private val sessionId: String,
    private val installId: String,
    private val properties: EventProperties
) : () -> Unit {

    override fun invoke() {
        ArgumentValidator.validate(accountId, "accountId")
        ArgumentValidator.validate(externalId, "externalId")
        // The same dispatcher both queues the runnable and is handed to it along with every event
        // field.
        val dispatcher = ServiceLocator.getDispatcher()
        dispatcher.dispatch(
            StringResourceKeys.EVENT_SUBMIT,
            EventSubmitRunnable(
                dispatcher,
                externalId, location, sessionId, installId, properties, accountId
            )
        )
    }

}
