package com.alvotia.internal

class BooleanFieldSetter2(
    private val value: Boolean?,
) : (RequestPayload) -> Unit {
    override fun invoke(data: RequestPayload) {
        data.flagValue = value
    }
}
