package com.alvotia.internal

// Assigns the captured value to the sessionId of a RequestPayload.
class SessionIdAssigner(val value: String) : (RequestPayload) -> Unit {

    override operator fun invoke(payload: RequestPayload) {
        payload.sessionId = value
    }
}
