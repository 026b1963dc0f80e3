package com.alvotia.internal

internal class EventForwardingLambda(private val controller: EventController) : Function1<EventEnvelope, Unit> {

    override fun invoke(event: EventEnvelope) {
        forwardEvent(event)
    }

    private fun forwardEvent(event: EventEnvelope) {
        ToQueue.execute(controller) { controller.handleEvent(event.payload) }
    }
}
