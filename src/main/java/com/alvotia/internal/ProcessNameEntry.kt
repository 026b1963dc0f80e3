package com.alvotia.internal

// Written from its caller (LogCollector): sets the processName it collected on the payload.
internal class ProcessNameEntry(val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.processName = value
    }
}
