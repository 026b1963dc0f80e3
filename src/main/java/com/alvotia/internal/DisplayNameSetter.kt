package com.alvotia.internal

// Written from its caller (LazyWindowInfoProvider): sets the displayName it collected on the payload.
internal class DisplayNameSetter(val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.displayName = value
    }
}
