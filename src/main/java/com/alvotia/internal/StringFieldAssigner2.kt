package com.alvotia.internal

internal class StringFieldAssigner2(val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.assignedValue = value
    }
}
