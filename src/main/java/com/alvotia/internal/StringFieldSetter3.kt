package com.alvotia.internal

/** Sets a string field on a [RequestPayload]. */
class StringFieldSetter3(val value: String) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.stringValue = value
    }
}
