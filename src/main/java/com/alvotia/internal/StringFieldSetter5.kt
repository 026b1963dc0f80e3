package com.alvotia.internal

internal class StringFieldSetter5(
    private val value: String,
) : (RequestPayload) -> Unit {

    override fun invoke(
        payload: RequestPayload,
    ) {
        payload.text = value
    }
}
