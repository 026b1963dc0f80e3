package com.alvotia.internal

internal class PendingEventsDispatcher(
    private val controller: EventController,
    private val pendingEvents: List<Event>,
    private val session: PendingSession,
    private val maybeEvent: AttemptInfo
) : Function1<Boolean, Unit> {

    override fun invoke(ipIsEnabled: Boolean) {
        ToQueue.execute(controller) { processEvents(ipIsEnabled) }
    }

    private fun processEvents(ipIsEnabled: Boolean) {
        for (event in pendingEvents) {
            if ((event is CollectionEvent || event is ScanEvent || event is UploadEvent ||
                    event is SyncEvent || event is RefreshEvent) && SdkFlags.isRunning.get()
            ) {
                event.trigger()
            }
        }
        if (ipIsEnabled) {
            controller.bus.post(StatusEvent(SuccessOutcome.value))
            return
        }
        // Count the failed attempt and post the session again with the attempt counter increased
        val store = Storage.preferences
        val key = EventController.RETRY_COUNTER_KEY
        val count = store.getLong(key)
        store.putLong(key, (count ?: 0L) + 1L)
        controller.bus.post(StatusEvent(FailureOutcome.value))
        controller.bus.post(
            session.copy(attemptInfo = maybeEvent.copy(attemptCount = maybeEvent.attemptCount + 1L))
        )
    }
}
