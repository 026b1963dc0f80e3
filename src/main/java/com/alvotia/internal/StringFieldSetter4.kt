package com.alvotia.internal

class StringFieldSetter4(
    private val value: String,
) : (RequestPayload) -> Unit {
    override fun invoke(data: RequestPayload) {
        data.textValue = value
    }
}
