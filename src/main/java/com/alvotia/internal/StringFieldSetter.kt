package com.alvotia.internal

internal class StringFieldSetter(
    val value: String
) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.assetVersion = value
    }
}
