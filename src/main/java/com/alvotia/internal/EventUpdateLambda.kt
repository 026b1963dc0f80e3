/*
 * Deferred action that, when invoked, builds an event from its captured values and passes it,
 * paired with the recorder's mapping of the captured address, to the recorder's pendingEvent.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties

internal class EventUpdateLambda(
    private val recorder: EventRecorder,
    private val eventName: String?,
    private val address: EventAddress?,
    private val accountId: String?,
    private val properties: EventProperties?,
    private val externalId: String?,
    private val installationId: String?,
) : () -> Unit {
    override fun invoke() {
        // Captured values go to the factory unchanged, nulls included.
        val event = recorder.eventFactory.createEvent(eventName, accountId, properties, externalId, installationId)
        val eventAddress = recorder.addressMapper.mapAddress(address)
        recorder.eventState.pendingEvent.set(PendingEvent(event, eventAddress))
    }
}
