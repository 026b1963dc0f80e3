package com.alvotia.internal

// Written from its caller (CachedValueTask): sets the cachedValue it collected on the payload.
internal class CachedValueAction(val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.cachedValue = value
    }
}
