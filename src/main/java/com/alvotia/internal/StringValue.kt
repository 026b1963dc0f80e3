package com.alvotia.internal

// Written from its caller (LowercaseNameTask): sets the locationStatus it collected on the payload.
internal class StringValue(val value: String) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.locationStatus = value
    }
}
