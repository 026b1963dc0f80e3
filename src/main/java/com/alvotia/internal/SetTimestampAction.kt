package com.alvotia.internal

class SetTimestampAction(private val timeMillis: Long?) : Function1<RequestPayload, Unit> {
    override operator fun invoke(it: RequestPayload) {
        it.timestamp = timeMillis
    }
}
